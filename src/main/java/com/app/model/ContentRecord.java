/*
 * Holds one record of string, int and long fields and moves it through two encodings: a
 * field-tagged stream through read and write on a Protocol, and a JSONObject through readJson and
 * writeJson. Both directions share the public field constants. Each constant gives its field a
 * stream code, a wire type and, through getDecrypted, a JSON key. A string field counts as present
 * when it is non-null. Each int and long field also carries a flag in presenceFlags, which the
 * setters and the two readers raise. Writers skip null strings but always emit every number, and
 * readers overwrite only the fields they find, so decoding into a used instance keeps its other
 * values.
 */
package com.app.model;

import org.json.JSONObject;

/**
 * Instances are mutable and have only the default constructor. A new record therefore starts with
 * all 19 strings null, all 14 numbers 0 and all 14 flags false. Both readers fill an existing
 * object in place rather than building a new one.
 */
public class ContentRecord implements JsonStruct {
    /**
     * Passed to writeStructBegin at the start of every write. Nothing on the read path refers to
     * it.
     */
    private static final StructDesc STRUCT_DESC = new StructDesc(""); //$NON-NLS-1$


    /**
     * Each constant pairs a wire type with a field code. In read, type 11 goes with
     * readString, 10 with readI64 and 8 with readI32, and the code is the case label. Changing
     * either number here without changing read breaks the round trip. The same constant also
     * gives the JSON key.
     */
    public static final LazyString NAME_FIELD = new LazyString("403E2A8616805D3742CDC22F311F4811", (byte) 11, (short) 1, CipherSettings.getInstance()); //$NON-NLS-1$
    /**
     * Wire type 8 ties type to writeI32 in write and to readI32 in read. A stream that tags code 2
     * with any other type has that field skipped.
     */
    public static final LazyString TYPE_FIELD = new LazyString("86F46EC36EEC61DEA624CF241F20ADA8", (byte) 8, (short) 2, CipherSettings.getInstance()); //$NON-NLS-1$    
    public static final LazyString TITLE_FIELD = new LazyString("2B2272222D36E979F305C242297FEB8C", (byte) 11, (short) 3, CipherSettings.getInstance()); //$NON-NLS-1$
    public static final LazyString LABEL_FIELD = new LazyString("6182DB292686ABA52AF4C13ABABE31AD", (byte) 11, (short) 4, CipherSettings.getInstance()); //$NON-NLS-1$
    /**
     * size is one of seven long fields tagged with wire type 10: size, offset, created, expires,
     * ttl, version and deadline. write sends each with writeI64, and read accepts each only under
     * tag 10.
     */
    public static final LazyString SIZE_FIELD = new LazyString("46598059DCD3F62CD6833441B702830B", (byte) 10, (short) 5, CipherSettings.getInstance()); //$NON-NLS-1$
    public static final LazyString OFFSET_FIELD = new LazyString("F8FF5C0EA3C5E9A455DC9FB0D390AFC7", (byte) 10, (short) 6, CipherSettings.getInstance()); //$NON-NLS-1$
    public static final LazyString OWNER_FIELD = new LazyString("E93C2887E2A4B116ADF7F336DBD840D2", (byte) 11, (short) 7, CipherSettings.getInstance()); //$NON-NLS-1$
    public static final LazyString HOST_FIELD = new LazyString("E95D08561EF2CEBA2095DF0C18D77C1D", (byte) 11, (short) 8, CipherSettings.getInstance()); //$NON-NLS-1$
    public static final LazyString TOKEN_FIELD = new LazyString("2C3488A9BDAED7E4F73DE486F8AE8E1EAFDC5C9458AA064E6E332B103922D9B3", (byte) 11, (short) 9, CipherSettings.getInstance()); //$NON-NLS-1$
    public static final LazyString REGION_FIELD = new LazyString("BB9B0710A53A43FBD7AA0C6DA8119B36", (byte) 11, (short) 10, CipherSettings.getInstance()); //$NON-NLS-1$
    public static final LazyString CREATED_FIELD = new LazyString("6DF13E12AFD5A2A3A4CC6B9717BB1031", (byte) 10, (short) 11, CipherSettings.getInstance()); //$NON-NLS-1$
    public static final LazyString URL_FIELD = new LazyString("F1DF52439DAD061339D9A1BE9B57368F", (byte) 11, (short) 12, CipherSettings.getInstance()); //$NON-NLS-1$
    public static final LazyString EXPIRES_FIELD = new LazyString("0D92014E8282D46B3F4D085631D9BE2C", (byte) 10, (short) 13, CipherSettings.getInstance()); //$NON-NLS-1$
    public static final LazyString TTL_FIELD = new LazyString("E8F843D37A1087C28B4DC13AF616C745", (byte) 10, (short) 14, CipherSettings.getInstance()); //$NON-NLS-1$
    public static final LazyString VERSION_FIELD = new LazyString("A2686A20467B68B6E9A4B516C8C88E49", (byte) 10, (short) 15, CipherSettings.getInstance()); //$NON-NLS-1$
    public static final LazyString MIME_FIELD = new LazyString("7011DBA6307199B4A4ACFBBEC422F83C", (byte) 11, (short) 16, CipherSettings.getInstance()); //$NON-NLS-1$
    public static final LazyString ENCODING_FIELD = new LazyString("5F30C9EF0768A4F552353B4FCCCA2669", (byte) 11, (short) 17, CipherSettings.getInstance()); //$NON-NLS-1$
    /**
     * count is one of seven int fields tagged with wire type 8: type, count, priority, flags,
     * retries, level and rank. These seven plus the seven longs make the 14 numeric fields that
     * presenceFlags tracks.
     */
    public static final LazyString COUNT_FIELD = new LazyString("32153BC75590A66E4E7C8C8E3CAEC4D6", (byte) 8, (short) 18, CipherSettings.getInstance()); //$NON-NLS-1$
    public static final LazyString FILENAME_FIELD = new LazyString("9503AFE6358FE90CFEF7931FA2A4167B", (byte) 11, (short) 19, CipherSettings.getInstance()); //$NON-NLS-1$
    public static final LazyString CHECKSUM_FIELD = new LazyString("32F8668753AC58EA45758E9F35ADE18B", (byte) 11, (short) 20, CipherSettings.getInstance()); //$NON-NLS-1$
    public static final LazyString PRIORITY_FIELD = new LazyString("2E206EFC7F24C7A14500D3D8E51246AC", (byte) 8, (short) 21, CipherSettings.getInstance()); //$NON-NLS-1$
    public static final LazyString DESCRIPTION_FIELD = new LazyString("89CE3D64A8CAE7E10039D716A36DF212", (byte) 11, (short) 22, CipherSettings.getInstance()); //$NON-NLS-1$
    public static final LazyString FLAGS_FIELD = new LazyString("6ADB56185A7CEC8B9B242DD1B33364E0", (byte) 8, (short) 23, CipherSettings.getInstance()); //$NON-NLS-1$
    public static final LazyString AUTHOR_FIELD = new LazyString("90BB6F807DBE32F8791252AB23790957", (byte) 11, (short) 24, CipherSettings.getInstance()); //$NON-NLS-1$
    public static final LazyString SOURCE_ID_FIELD = new LazyString("C7C0942C3E17D1AF03673E08CEB39EE0560E0765B6A8EC9BD4DC2706C839E460", (byte) 11, (short) 25, CipherSettings.getInstance()); //$NON-NLS-1$
    public static final LazyString RETRIES_FIELD = new LazyString("18BBF468F0B8ECC928FC47BACA307E2F", (byte) 8, (short) 26, CipherSettings.getInstance()); //$NON-NLS-1$
    public static final LazyString ALIAS_FIELD = new LazyString("269F672533E333D7477B137D80C30668", (byte) 11, (short) 27, CipherSettings.getInstance()); //$NON-NLS-1$
    public static final LazyString DEADLINE_FIELD = new LazyString("618A7E9E7980B05E5E540E919CA42079", (byte) 10, (short) 28, CipherSettings.getInstance()); //$NON-NLS-1$
    public static final LazyString LOCALE_FIELD = new LazyString("5CD7E3761CDDC9B794D6A82AF8F3A8E9", (byte) 11, (short) 29, CipherSettings.getInstance()); //$NON-NLS-1$
    public static final LazyString LEVEL_FIELD = new LazyString("EB557B2BBD764F06DD8913F158CA383B", (byte) 8, (short) 30, CipherSettings.getInstance()); //$NON-NLS-1$
    public static final LazyString THEME_FIELD = new LazyString("5E148AC698469A9CA3ABCF3360A7B5F6", (byte) 11, (short) 31, CipherSettings.getInstance()); //$NON-NLS-1$
    public static final LazyString RANK_FIELD = new LazyString("8675A67A13731FC17F0799F5BFCB87ED", (byte) 8, (short) 32, CipherSettings.getInstance()); //$NON-NLS-1$
    /**
     * Code 33 is the highest code in use. A new field needs an unused code, a case in read, a
     * block in write, a step in both JSON methods and a check in isEqualTo, or its value is lost
     * on one of the paths.
     */
    public static final LazyString EXTRA_FIELD = new LazyString("960A80D113D8F38E3B6FDDE5DC8150F4", (byte) 11, (short) 33, CipherSettings.getInstance()); //$NON-NLS-1$

    /**
     * All 19 String fields use null to mean absent. hasX is just a null test, write and writeJson
     * leave a null string out, and isEqualTo treats two nulls as equal.
     */
    private String name;
    /**
     * The numeric fields have no absent state of their own. An unset one holds 0, and it is still
     * written, put into JSON and compared like any other value.
     */
    private int type;
    private String title;
    private String label;
    private long size;
    private long offset;
    private String owner;
    private String host;
    private String token;
    private String region;
    private long created;
    private String url;
    private long expires;
    private long ttl;
    private long version;
    private String mime;
    private String encoding;
    private int count;
    private String filename;
    private String checksum;
    private int priority;
    private String description;
    private int flags;
    private String author;
    private String sourceId;
    private int retries;
    private String alias;
    private long deadline;
    private String locale;
    private int level;
    private String theme;
    private int rank;
    private String extra;

    /**
     * Holds one slot per numeric field, in code order: 0 type, 1 size, 2 offset, 3 created, 4
     * expires, 5 ttl, 6 version, 7 count, 8 priority, 9 flags, 10 retries, 11 deadline, 12 level,
     * 13 rank. A setter for a fifteenth numeric field would need the array length raised, or index
     * 14 throws ArrayIndexOutOfBoundsException.
     */
    private boolean[] presenceFlags = new boolean[14];


    /**
     * Passing null clears name, so hasName turns false and the next write leaves code 1 out
     * entirely.
     */
    public void setName(String val) {
        name = val;
    }

    /**
     * Any non-null value counts as present, whatever its length. The same rule drives the null
     * checks in write and writeJson.
     */
    public boolean hasName() {
        return name != null;
    }


    /**
     * The flag is raised even for 0. It therefore tells a deliberate setType(0) apart from the
     * default, although write sends both the same way.
     */
    public void setType(int val) {
        type = val;
        setTypeSet(true);
    }

    /**
     * The flag is only recorded. isEqualTo, write and writeJson all use the value itself, so
     * clearing the flag does not stop type from being compared or written.
     */
    public void setTypeSet(boolean val) {
        presenceFlags[0] = val;
    }


    /**
     * Like the other string setters, this raises no flag. Presence of title is read from the value
     * alone.
     */
    public void setTitle(String val) {
        title = val;
    }

    public boolean hasTitle() {
        return title != null;
    }


    public void setLabel(String val) {
        label = val;
    }

    public boolean hasLabel() {
        return label != null;
    }


    /**
     * Example: setSize(4096) stores 4096 and raises presenceFlags[1]. A later setSizeSet(false)
     * lowers only the flag, so size stays 4096 and write still sends it under code 5.
     */
    public void setSize(long val) {
        size = val;
        setSizeSet(true);
    }

    /**
     * Index 1 belongs to size. read raises it only when code 5 arrives with wire type 10, and
     * readJson raises it only when the size key exists.
     */
    public void setSizeSet(boolean val) {
        presenceFlags[1] = val;
    }


    /**
     * offset uses slot 2. Storing the value before raising the flag means the flag is never raised
     * for a value that was not stored.
     */
    public void setOffset(long val) {
        offset = val;
        setOffsetSet(true);
    }

    /**
     * Callers can lower this flag at any time without touching offset itself.
     */
    public void setOffsetSet(boolean val) {
        presenceFlags[2] = val;
    }


    public void setOwner(String val) {
        owner = val;
    }

    public boolean hasOwner() {
        return owner != null;
    }


    /**
     * A null here drops code 8 from the stream and the host key from JSON output.
     */
    public void setHost(String val) {
        host = val;
    }

    public boolean hasHost() {
        return host != null;
    }


    /**
     * token goes out under code 9, and under TOKEN_FIELD's key in JSON, whenever it is non-null.
     */
    public void setToken(String val) {
        token = val;
    }

    public boolean hasToken() {
        return token != null;
    }


    public void setRegion(String val) {
        region = val;
    }

    public boolean hasRegion() {
        return region != null;
    }


    /**
     * created uses slot 3. Any long is accepted, including negative values, since no range is
     * checked anywhere in this class.
     */
    public void setCreated(long val) {
        created = val;
        setCreatedSet(true);
    }

    public void setCreatedSet(boolean val) {
        presenceFlags[3] = val;
    }


    public void setUrl(String val) {
        url = val;
    }

    public boolean hasUrl() {
        return url != null;
    }


    /**
     * expires uses slot 4. The order of the two steps matches the other numeric setters.
     */
    public void setExpires(long val) {
        expires = val;
        setExpiresSet(true);
    }

    public void setExpiresSet(boolean val) {
        presenceFlags[4] = val;
    }


    /**
     * ttl uses slot 5.
     */
    public void setTtl(long val) {
        ttl = val;
        setTtlSet(true);
    }

    public void setTtlSet(boolean val) {
        presenceFlags[5] = val;
    }


    /**
     * version uses slot 6. Its wire type in read must stay 10 to match the writeI64 call in write.
     */
    public void setVersion(long val) {
        version = val;
        setVersionSet(true);
    }

    public void setVersionSet(boolean val) {
        presenceFlags[6] = val;
    }


    public void setMime(String val) {
        mime = val;
    }

    public boolean hasMime() {
        return mime != null;
    }


    public void setEncoding(String val) {
        encoding = val;
    }

    public boolean hasEncoding() {
        return encoding != null;
    }


    /**
     * count uses slot 7. It is an int, so a value read from JSON beyond int range is narrowed by
     * optInt.
     */
    public void setCount(int val) {
        count = val;
        setCountSet(true);
    }

    public void setCountSet(boolean val) {
        presenceFlags[7] = val;
    }


    public void setFilename(String val) {
        filename = val;
    }

    public boolean hasFilename() {
        return filename != null;
    }


    public void setChecksum(String val) {
        checksum = val;
    }

    public boolean hasChecksum() {
        return checksum != null;
    }


    /**
     * priority uses slot 8.
     */
    public void setPriority(int val) {
        priority = val;
        setPrioritySet(true);
    }

    public void setPrioritySet(boolean val) {
        presenceFlags[8] = val;
    }


    public void setDescription(String val) {
        description = val;
    }

    public boolean hasDescription() {
        return description != null;
    }


    /**
     * flags uses slot 9. It is the int field of that name, not the presence array.
     */
    public void setFlags(int val) {
        flags = val;
        setFlagsSet(true);
    }

    public void setFlagsSet(boolean val) {
        presenceFlags[9] = val;
    }


    /**
     * Of all the fields, only author and sourceId have no setter in this class. They are filled by
     * read and readJson.
     */
    public boolean hasAuthor() {
        return author != null;
    }


    /**
     * Like author, sourceId changes only through code 25 in read or its key in readJson.
     */
    public boolean hasSourceId() {
        return sourceId != null;
    }


    /**
     * retries uses slot 10.
     */
    public void setRetries(int val) {
        retries = val;
        setRetriesSet(true);
    }

    public void setRetriesSet(boolean val) {
        presenceFlags[10] = val;
    }


    public void setAlias(String val) {
        alias = val;
    }

    public boolean hasAlias() {
        return alias != null;
    }


    /**
     * deadline uses slot 11, the last long field in code order.
     */
    public void setDeadline(long val) {
        deadline = val;
        setDeadlineSet(true);
    }

    public void setDeadlineSet(boolean val) {
        presenceFlags[11] = val;
    }


    public void setLocale(String val) {
        locale = val;
    }

    public boolean hasLocale() {
        return locale != null;
    }


    /**
     * level uses slot 12.
     */
    public void setLevel(int val) {
        level = val;
        setLevelSet(true);
    }

    public void setLevelSet(boolean val) {
        presenceFlags[12] = val;
    }


    public void setTheme(String val) {
        theme = val;
    }

    public boolean hasTheme() {
        return theme != null;
    }


    /**
     * rank uses slot 13, the last slot of presenceFlags.
     */
    public void setRank(int val) {
        rank = val;
        setRankSet(true);
    }

    public void setRankSet(boolean val) {
        presenceFlags[13] = val;
    }


    /**
     * extra is the final field written before the stop marker and the final one isEqualTo checks.
     */
    public void setExtra(String val) {
        extra = val;
    }

    public boolean hasExtra() {
        return extra != null;
    }


    @Override
    public boolean equals(Object object) {
        // The instanceof test also rejects null, and an instance of a subclass passes it. Equality
        // therefore rests wholly on isEqualTo over the fields declared here.
        return object != null && object instanceof ContentRecord && isEqualTo((ContentRecord) object);
    }

    /**
     * Checks the fields in code order and returns false at the first mismatch. Example: two
     * records that differ only in extra go through all 32 earlier checks before the answer is
     * known.
     */
    public boolean isEqualTo(ContentRecord object) {
        if (object == null) {
            return false;
        }

        boolean name_equal = false;
        boolean has_name = hasName();
        boolean compare_has_name = object.hasName();

        // Both absent counts as equal. One absent and one present never does, so null and any
        // string differ. Every later string field repeats this same three-way test.
        if ((!has_name && !compare_has_name)
                || (has_name && compare_has_name
                && name.equals(object.name))) {
            name_equal = true;
        }

        if (!name_equal) {
            return false;
        }
        // Numbers compare by value alone, with presenceFlags ignored. A record that never called
        // setType therefore equals one that called setType(0).
        boolean type_equal = type == object.type;

        if (!type_equal) {
            return false;
        }

        boolean title_equal = false;
        boolean has_title = hasTitle();
        boolean compare_has_title = object.hasTitle();

        if ((!has_title && !compare_has_title)
                || (has_title && compare_has_title
                && title.equals(object.title))) {
            title_equal = true;
        }

        if (!title_equal) {
            return false;
        }

        boolean label_equal = false;
        boolean has_label = hasLabel();
        boolean compare_has_label = object.hasLabel();

        if ((!has_label && !compare_has_label)
                || (has_label && compare_has_label
                && label.equals(object.label))) {
            label_equal = true;
        }

        if (!label_equal) {
            return false;
        }
        // size and offset compare as longs with ==, so 1024L and 1025L differ even though both
        // would print as roughly one kilobyte.
        boolean size_equal = size == object.size;

        if (!size_equal) {
            return false;
        }
        boolean offset_equal = offset == object.offset;

        if (!offset_equal) {
            return false;
        }

        boolean owner_equal = false;
        boolean has_owner = hasOwner();
        boolean compare_has_owner = object.hasOwner();

        if ((!has_owner && !compare_has_owner)
                || (has_owner && compare_has_owner
                && owner.equals(object.owner))) {
            owner_equal = true;
        }

        if (!owner_equal) {
            return false;
        }

        boolean host_equal = false;
        boolean has_host = hasHost();
        boolean compare_has_host = object.hasHost();

        if ((!has_host && !compare_has_host)
                || (has_host && compare_has_host
                && host.equals(object.host))) {
            host_equal = true;
        }

        if (!host_equal) {
            return false;
        }

        boolean token_equal = false;
        boolean has_token = hasToken();
        boolean compare_has_token = object.hasToken();

        if ((!has_token && !compare_has_token)
                || (has_token && compare_has_token
                && token.equals(object.token))) {
            token_equal = true;
        }

        if (!token_equal) {
            return false;
        }

        boolean region_equal = false;
        boolean has_region = hasRegion();
        boolean compare_has_region = object.hasRegion();

        if ((!has_region && !compare_has_region)
                || (has_region && compare_has_region
                && region.equals(object.region))) {
            region_equal = true;
        }

        if (!region_equal) {
            return false;
        }
        // created is compared even when neither side set it, in which case both hold 0 and match.
        boolean created_equal = created == object.created;

        if (!created_equal) {
            return false;
        }

        boolean url_equal = false;
        boolean has_url = hasUrl();
        boolean compare_has_url = object.hasUrl();

        if ((!has_url && !compare_has_url)
                || (has_url && compare_has_url
                && url.equals(object.url))) {
            url_equal = true;
        }

        if (!url_equal) {
            return false;
        }
        // The three long fields expires, ttl and version are checked one after another, each
        // ending the walk on its own mismatch.
        boolean expires_equal = expires == object.expires;

        if (!expires_equal) {
            return false;
        }
        boolean ttl_equal = ttl == object.ttl;

        if (!ttl_equal) {
            return false;
        }
        boolean version_equal = version == object.version;

        if (!version_equal) {
            return false;
        }

        boolean mime_equal = false;
        boolean has_mime = hasMime();
        boolean compare_has_mime = object.hasMime();

        if ((!has_mime && !compare_has_mime)
                || (has_mime && compare_has_mime
                && mime.equals(object.mime))) {
            mime_equal = true;
        }

        if (!mime_equal) {
            return false;
        }

        boolean encoding_equal = false;
        boolean has_encoding = hasEncoding();
        boolean compare_has_encoding = object.hasEncoding();

        if ((!has_encoding && !compare_has_encoding)
                || (has_encoding && compare_has_encoding
                && encoding.equals(object.encoding))) {
            encoding_equal = true;
        }

        if (!encoding_equal) {
            return false;
        }
        // count is an int compared with ==. Its flag in slot 7 plays no part.
        boolean count_equal = count == object.count;

        if (!count_equal) {
            return false;
        }

        boolean filename_equal = false;
        boolean has_filename = hasFilename();
        boolean compare_has_filename = object.hasFilename();

        if ((!has_filename && !compare_has_filename)
                || (has_filename && compare_has_filename
                && filename.equals(object.filename))) {
            filename_equal = true;
        }

        if (!filename_equal) {
            return false;
        }

        boolean checksum_equal = false;
        boolean has_checksum = hasChecksum();
        boolean compare_has_checksum = object.hasChecksum();

        if ((!has_checksum && !compare_has_checksum)
                || (has_checksum && compare_has_checksum
                && checksum.equals(object.checksum))) {
            checksum_equal = true;
        }

        if (!checksum_equal) {
            return false;
        }
        boolean priority_equal = priority == object.priority;

        if (!priority_equal) {
            return false;
        }

        boolean description_equal = false;
        boolean has_description = hasDescription();
        boolean compare_has_description = object.hasDescription();

        if ((!has_description && !compare_has_description)
                || (has_description && compare_has_description
                && description.equals(object.description))) {
            description_equal = true;
        }

        if (!description_equal) {
            return false;
        }
        boolean flags_equal = flags == object.flags;

        if (!flags_equal) {
            return false;
        }

        // author and sourceId are compared like the other strings. Two records built only through
        // setters hold null in both, so they agree on these two.
        boolean author_equal = false;
        boolean has_author = hasAuthor();
        boolean compare_has_author = object.hasAuthor();

        if ((!has_author && !compare_has_author)
                || (has_author && compare_has_author
                && author.equals(object.author))) {
            author_equal = true;
        }

        if (!author_equal) {
            return false;
        }

        boolean sourceId_equal = false;
        boolean has_sourceId = hasSourceId();
        boolean compare_has_sourceId = object.hasSourceId();

        if ((!has_sourceId && !compare_has_sourceId)
                || (has_sourceId && compare_has_sourceId
                && sourceId.equals(object.sourceId))) {
            sourceId_equal = true;
        }

        if (!sourceId_equal) {
            return false;
        }
        // retries, deadline, level and rank follow the same value-only rule as the earlier
        // numbers.
        boolean retries_equal = retries == object.retries;

        if (!retries_equal) {
            return false;
        }

        boolean alias_equal = false;
        boolean has_alias = hasAlias();
        boolean compare_has_alias = object.hasAlias();

        if ((!has_alias && !compare_has_alias)
                || (has_alias && compare_has_alias
                && alias.equals(object.alias))) {
            alias_equal = true;
        }

        if (!alias_equal) {
            return false;
        }
        boolean deadline_equal = deadline == object.deadline;

        if (!deadline_equal) {
            return false;
        }

        boolean locale_equal = false;
        boolean has_locale = hasLocale();
        boolean compare_has_locale = object.hasLocale();

        if ((!has_locale && !compare_has_locale)
                || (has_locale && compare_has_locale
                && locale.equals(object.locale))) {
            locale_equal = true;
        }

        if (!locale_equal) {
            return false;
        }

        boolean level_equal = level == object.level;

        if (!level_equal) {
            return false;
        }

        boolean theme_equal = false;
        boolean has_theme = hasTheme();
        boolean compare_has_theme = object.hasTheme();

        if ((!has_theme && !compare_has_theme)
                || (has_theme && compare_has_theme
                && theme.equals(object.theme))) {
            theme_equal = true;
        }

        if (!theme_equal) {
            return false;
        }
        boolean rank_equal = rank == object.rank;

        if (!rank_equal) {
            return false;
        }

        boolean extra_equal = false;
        boolean has_extra = hasExtra();
        boolean compare_has_extra = object.hasExtra();

        if ((!has_extra && !compare_has_extra)
                || (has_extra && compare_has_extra
                && extra.equals(object.extra))) {
            extra_equal = true;
        }

        // The last field's result is returned directly, so true here means all 33 fields matched.
        return (extra_equal);
    }

    @Override
    public int hashCode() {
        // Every record hashes to 0. Any two records that isEqualTo accepts therefore share a hash
        // code, as the equals contract requires.
        return 0;
    }

    @Override
    public void read(Protocol protocol) throws ProtocolException {

        // Opens the struct before the loop pulls field headers. The matching readStructEnd runs
        // only once the stop header is seen.
        protocol.readStructBegin();

        while (true) {
            // Each header carries the wire type in mode and the field number in code. The loop has
            // no exit except the stop header or an exception.
            LazyString field = protocol.readFieldBegin();

            // a field of type 0 marks the end of the struct
            if (field.mode == 0) {
                protocol.readStructEnd();
                // reset has no body, so calling it after the struct closes leaves every field just
                // read in place.
                reset();
                return;
            }

            // Each case accepts only the wire type that write uses for that field. Any other
            // type is skipped, which keeps the stream aligned for the next field and leaves the
            // stored value as it was.
            switch (field.code) {
                case 1:

                    // A code repeated in one stream overwrites the field, so the later name wins.
                    if (field.mode == 11) {
                        name = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, field.mode);
                    }

                    break;
                case 2:

                    // Apart from setType, this is the only path that raises flag 0 while decoding
                    // a stream.
                    if (field.mode == 8) {
                        type = protocol.readI32();
                        setTypeSet(true);
                    } else {
                        ProtocolUtil.skip(protocol, field.mode);
                    }

                    break;
                case 3:

                    if (field.mode == 11) {
                        title = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, field.mode);
                    }

                    break;
                case 4:

                    if (field.mode == 11) {
                        label = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, field.mode);
                    }

                    break;
                case 5:

                    // Example: code 5 with mode 10 and value 1024 sets size to 1024 and raises
                    // flag 1. Code 5 with mode 8 is skipped, so size and its flag keep their old
                    // values.
                    if (field.mode == 10) {
                        size = protocol.readI64();
                        setSizeSet(true);
                    } else {
                        ProtocolUtil.skip(protocol, field.mode);
                    }

                    break;
                case 6:

                    if (field.mode == 10) {
                        offset = protocol.readI64();
                        setOffsetSet(true);
                    } else {
                        ProtocolUtil.skip(protocol, field.mode);
                    }

                    break;
                case 7:

                    if (field.mode == 11) {
                        owner = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, field.mode);
                    }

                    break;
                case 8:

                    if (field.mode == 11) {
                        host = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, field.mode);
                    }

                    break;
                case 9:

                    if (field.mode == 11) {
                        // A token that is absent from the stream is left untouched, not set to
                        // null.
                        token = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, field.mode);
                    }

                    break;
                case 10:

                    if (field.mode == 11) {
                        region = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, field.mode);
                    }

                    break;
                case 11:

                    if (field.mode == 10) {
                        // Each long case raises its flag right after the value is read, matching
                        // what the setter does.
                        created = protocol.readI64();
                        setCreatedSet(true);
                    } else {
                        ProtocolUtil.skip(protocol, field.mode);
                    }

                    break;
                case 12:

                    if (field.mode == 11) {
                        url = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, field.mode);
                    }

                    break;
                case 13:

                    if (field.mode == 10) {
                        expires = protocol.readI64();
                        setExpiresSet(true);
                    } else {
                        ProtocolUtil.skip(protocol, field.mode);
                    }

                    break;
                case 14:

                    if (field.mode == 10) {
                        ttl = protocol.readI64();
                        setTtlSet(true);
                    } else {
                        ProtocolUtil.skip(protocol, field.mode);
                    }

                    break;
                case 15:

                    if (field.mode == 10) {
                        version = protocol.readI64();
                        setVersionSet(true);
                    } else {
                        ProtocolUtil.skip(protocol, field.mode);
                    }

                    break;
                case 16:

                    if (field.mode == 11) {
                        mime = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, field.mode);
                    }

                    break;
                case 17:

                    if (field.mode == 11) {
                        encoding = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, field.mode);
                    }

                    break;
                case 18:

                    if (field.mode == 8) {
                        // Int cases use readI32. A field written as a long would carry mode 10 and
                        // be skipped here rather than narrowed.
                        count = protocol.readI32();
                        setCountSet(true);
                    } else {
                        ProtocolUtil.skip(protocol, field.mode);
                    }

                    break;
                case 19:

                    if (field.mode == 11) {
                        filename = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, field.mode);
                    }

                    break;
                case 20:

                    if (field.mode == 11) {
                        checksum = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, field.mode);
                    }

                    break;
                case 21:

                    if (field.mode == 8) {
                        priority = protocol.readI32();
                        setPrioritySet(true);
                    } else {
                        ProtocolUtil.skip(protocol, field.mode);
                    }

                    break;
                case 22:

                    if (field.mode == 11) {
                        description = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, field.mode);
                    }

                    break;
                case 23:

                    if (field.mode == 8) {
                        flags = protocol.readI32();
                        setFlagsSet(true);
                    } else {
                        ProtocolUtil.skip(protocol, field.mode);
                    }

                    break;
                case 24:

                    if (field.mode == 11) {
                        // author and sourceId are the two fields this class can fill only by
                        // decoding.
                        author = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, field.mode);
                    }

                    break;
                case 25:

                    if (field.mode == 11) {
                        sourceId = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, field.mode);
                    }

                    break;
                case 26:

                    if (field.mode == 8) {
                        retries = protocol.readI32();
                        setRetriesSet(true);
                    } else {
                        ProtocolUtil.skip(protocol, field.mode);
                    }

                    break;
                case 27:

                    if (field.mode == 11) {
                        alias = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, field.mode);
                    }

                    break;
                case 28:

                    if (field.mode == 10) {
                        deadline = protocol.readI64();
                        setDeadlineSet(true);
                    } else {
                        ProtocolUtil.skip(protocol, field.mode);
                    }

                    break;
                case 29:

                    if (field.mode == 11) {
                        locale = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, field.mode);
                    }

                    break;
                case 30:

                    if (field.mode == 8) {
                        level = protocol.readI32();
                        setLevelSet(true);
                    } else {
                        ProtocolUtil.skip(protocol, field.mode);
                    }

                    break;
                case 31:

                    if (field.mode == 11) {
                        theme = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, field.mode);
                    }

                    break;
                case 32:

                    if (field.mode == 8) {
                        rank = protocol.readI32();
                        setRankSet(true);
                    } else {
                        ProtocolUtil.skip(protocol, field.mode);
                    }

                    break;
                case 33:

                    if (field.mode == 11) {
                        extra = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, field.mode);
                    }

                    break;
                // Unknown codes, such as 34, are skipped whole so that the fields after them still
                // decode.
                default:
                    ProtocolUtil.skip(protocol, field.mode);
            }

            // readFieldEnd closes every field, including skipped and unknown ones, before the next
            // header is read.
            protocol.readFieldEnd();
        }
    }

    @Override
    public void write(Protocol protocol) throws ProtocolException {
        // reset has no body, so the record is written exactly as it stands.
        reset();
        protocol.writeStructBegin(STRUCT_DESC);


        // Fields go out in ascending code order from 1 to 33. Each string is guarded by a null
        // check, and a reader leaves an omitted string unchanged on its own record.
        if (name != null) {
            protocol.writeFieldBegin(NAME_FIELD);
            protocol.writeString(name);
            protocol.writeFieldEnd();
        }

        {
            // type is written with no check. A record never given a type sends 0 under code 2, and
            // read on the other side stores 0 with flag 0 raised.
            protocol.writeFieldBegin(TYPE_FIELD);
            protocol.writeI32(type);
            protocol.writeFieldEnd();
        }


        if (title != null) {
            protocol.writeFieldBegin(TITLE_FIELD);
            protocol.writeString(title);
            protocol.writeFieldEnd();
        }


        if (label != null) {
            protocol.writeFieldBegin(LABEL_FIELD);
            protocol.writeString(label);
            protocol.writeFieldEnd();
        }

        {
            // size and offset are written whether or not their flags are set, so the flags never
            // reach the stream.
            protocol.writeFieldBegin(SIZE_FIELD);
            protocol.writeI64(size);
            protocol.writeFieldEnd();
        }

        {
            protocol.writeFieldBegin(OFFSET_FIELD);
            protocol.writeI64(offset);
            protocol.writeFieldEnd();
        }


        if (owner != null) {
            protocol.writeFieldBegin(OWNER_FIELD);
            protocol.writeString(owner);
            protocol.writeFieldEnd();
        }


        if (host != null) {
            protocol.writeFieldBegin(HOST_FIELD);
            protocol.writeString(host);
            protocol.writeFieldEnd();
        }


        // A null token sends nothing for code 9. An empty but non-null token is still written.
        if (token != null) {
            protocol.writeFieldBegin(TOKEN_FIELD);
            protocol.writeString(token);
            protocol.writeFieldEnd();
        }


        if (region != null) {
            protocol.writeFieldBegin(REGION_FIELD);
            protocol.writeString(region);
            protocol.writeFieldEnd();
        }

        {
            // created goes out unconditionally with writeI64, the same call read expects under tag
            // 10.
            protocol.writeFieldBegin(CREATED_FIELD);
            protocol.writeI64(created);
            protocol.writeFieldEnd();
        }


        if (url != null) {
            protocol.writeFieldBegin(URL_FIELD);
            protocol.writeString(url);
            protocol.writeFieldEnd();
        }

        {
            protocol.writeFieldBegin(EXPIRES_FIELD);
            protocol.writeI64(expires);
            protocol.writeFieldEnd();
        }

        {
            protocol.writeFieldBegin(TTL_FIELD);
            protocol.writeI64(ttl);
            protocol.writeFieldEnd();
        }

        {
            protocol.writeFieldBegin(VERSION_FIELD);
            protocol.writeI64(version);
            protocol.writeFieldEnd();
        }


        if (mime != null) {
            protocol.writeFieldBegin(MIME_FIELD);
            protocol.writeString(mime);
            protocol.writeFieldEnd();
        }


        if (encoding != null) {
            protocol.writeFieldBegin(ENCODING_FIELD);
            protocol.writeString(encoding);
            protocol.writeFieldEnd();
        }

        {
            // count and the other int fields use writeI32, which fits the readI32 path in read.
            protocol.writeFieldBegin(COUNT_FIELD);
            protocol.writeI32(count);
            protocol.writeFieldEnd();
        }


        if (filename != null) {
            protocol.writeFieldBegin(FILENAME_FIELD);
            protocol.writeString(filename);
            protocol.writeFieldEnd();
        }


        if (checksum != null) {
            protocol.writeFieldBegin(CHECKSUM_FIELD);
            protocol.writeString(checksum);
            protocol.writeFieldEnd();
        }

        {
            protocol.writeFieldBegin(PRIORITY_FIELD);
            protocol.writeI32(priority);
            protocol.writeFieldEnd();
        }


        if (description != null) {
            protocol.writeFieldBegin(DESCRIPTION_FIELD);
            protocol.writeString(description);
            protocol.writeFieldEnd();
        }

        {
            protocol.writeFieldBegin(FLAGS_FIELD);
            protocol.writeI32(flags);
            protocol.writeFieldEnd();
        }


        // author and sourceId are written only if a reader filled them, since this class has no
        // setter for either.
        if (author != null) {
            protocol.writeFieldBegin(AUTHOR_FIELD);
            protocol.writeString(author);
            protocol.writeFieldEnd();
        }


        if (sourceId != null) {
            protocol.writeFieldBegin(SOURCE_ID_FIELD);
            protocol.writeString(sourceId);
            protocol.writeFieldEnd();
        }

        {
            protocol.writeFieldBegin(RETRIES_FIELD);
            protocol.writeI32(retries);
            protocol.writeFieldEnd();
        }


        if (alias != null) {
            protocol.writeFieldBegin(ALIAS_FIELD);
            protocol.writeString(alias);
            protocol.writeFieldEnd();
        }

        {
            protocol.writeFieldBegin(DEADLINE_FIELD);
            protocol.writeI64(deadline);
            protocol.writeFieldEnd();
        }


        if (locale != null) {
            protocol.writeFieldBegin(LOCALE_FIELD);
            protocol.writeString(locale);
            protocol.writeFieldEnd();
        }

        {
            protocol.writeFieldBegin(LEVEL_FIELD);
            protocol.writeI32(level);
            protocol.writeFieldEnd();
        }


        if (theme != null) {
            protocol.writeFieldBegin(THEME_FIELD);
            protocol.writeString(theme);
            protocol.writeFieldEnd();
        }

        {
            // rank is the last numeric field written, just before the optional extra.
            protocol.writeFieldBegin(RANK_FIELD);
            protocol.writeI32(rank);
            protocol.writeFieldEnd();
        }


        if (extra != null) {
            protocol.writeFieldBegin(EXTRA_FIELD);
            protocol.writeString(extra);
            protocol.writeFieldEnd();
        }


        // read sees this marker as a field of mode 0. Without it, the reader would not find
        // the end of the struct.
        protocol.writeFieldStop();
        // Closes the struct opened at the start. It comes after the stop marker, matching read,
        // which calls readStructEnd only after it sees mode 0.
        protocol.writeStructEnd();
    }

    /**
     * Has no body. write, writeJson and readJson call it first, and read calls it after the stop
     * marker, so none of these calls clears any field or flag.
     */
    public void reset() {

    }

    @Override
    public void readJson(JSONObject object) throws ProtocolException {
        // Because reset clears nothing, keys missing from object leave the current values in
        // place. On a fresh record they stay null or 0.
        reset();

        // Any exception thrown inside comes out wrapped in ProtocolException. This includes the
        // NullPointerException from a null object at the first has call.
        try {

            // Each key is tested with has before its opt call, so an absent key never overwrites a
            // field. The key text comes from getDecrypted on the same constant that writeJson
            // uses.
            if (object.has(NAME_FIELD.getDecrypted())) {
                name = object.optString(NAME_FIELD.getDecrypted());

            }


            // optInt returns 0 for a value it cannot read as a number, and the flag is still
            // raised, so a bad value ends up as a set 0.
            if (object.has(TYPE_FIELD.getDecrypted())) {
                type = object.optInt(TYPE_FIELD.getDecrypted());
                setTypeSet(true);
            }


            if (object.has(TITLE_FIELD.getDecrypted())) {
                title = object.optString(TITLE_FIELD.getDecrypted());

            }


            if (object.has(LABEL_FIELD.getDecrypted())) {
                label = object.optString(LABEL_FIELD.getDecrypted());

            }


            // Long fields use optLong. Example: a size entry of 2048 sets size to 2048 and raises
            // flag 1.
            if (object.has(SIZE_FIELD.getDecrypted())) {
                size = object.optLong(SIZE_FIELD.getDecrypted());
                setSizeSet(true);
            }


            if (object.has(OFFSET_FIELD.getDecrypted())) {
                offset = object.optLong(OFFSET_FIELD.getDecrypted());
                setOffsetSet(true);
            }


            if (object.has(OWNER_FIELD.getDecrypted())) {
                owner = object.optString(OWNER_FIELD.getDecrypted());

            }


            if (object.has(HOST_FIELD.getDecrypted())) {
                host = object.optString(HOST_FIELD.getDecrypted());

            }


            // Unlike the other string blocks, this one sets no flag either, since string presence
            // is the non-null value alone.
            if (object.has(TOKEN_FIELD.getDecrypted())) {
                token = object.optString(TOKEN_FIELD.getDecrypted());
            }


            if (object.has(REGION_FIELD.getDecrypted())) {
                region = object.optString(REGION_FIELD.getDecrypted());

            }


            if (object.has(CREATED_FIELD.getDecrypted())) {
                created = object.optLong(CREATED_FIELD.getDecrypted());
                setCreatedSet(true);
            }


            if (object.has(URL_FIELD.getDecrypted())) {
                url = object.optString(URL_FIELD.getDecrypted());

            }


            if (object.has(EXPIRES_FIELD.getDecrypted())) {
                expires = object.optLong(EXPIRES_FIELD.getDecrypted());
                setExpiresSet(true);
            }


            if (object.has(TTL_FIELD.getDecrypted())) {
                ttl = object.optLong(TTL_FIELD.getDecrypted());
                setTtlSet(true);
            }


            if (object.has(VERSION_FIELD.getDecrypted())) {
                version = object.optLong(VERSION_FIELD.getDecrypted());
                setVersionSet(true);
            }


            if (object.has(MIME_FIELD.getDecrypted())) {
                mime = object.optString(MIME_FIELD.getDecrypted());

            }


            if (object.has(ENCODING_FIELD.getDecrypted())) {
                encoding = object.optString(ENCODING_FIELD.getDecrypted());

            }


            // count goes through optInt, so a stored value beyond int range does not keep its full
            // width.
            if (object.has(COUNT_FIELD.getDecrypted())) {
                count = object.optInt(COUNT_FIELD.getDecrypted());
                setCountSet(true);
            }


            if (object.has(FILENAME_FIELD.getDecrypted())) {
                filename = object.optString(FILENAME_FIELD.getDecrypted());

            }


            if (object.has(CHECKSUM_FIELD.getDecrypted())) {
                checksum = object.optString(CHECKSUM_FIELD.getDecrypted());

            }


            if (object.has(PRIORITY_FIELD.getDecrypted())) {
                priority = object.optInt(PRIORITY_FIELD.getDecrypted());
                setPrioritySet(true);
            }


            if (object.has(DESCRIPTION_FIELD.getDecrypted())) {
                description = object.optString(DESCRIPTION_FIELD.getDecrypted());

            }


            if (object.has(FLAGS_FIELD.getDecrypted())) {
                flags = object.optInt(FLAGS_FIELD.getDecrypted());
                setFlagsSet(true);
            }


            // author is read here under its own key, one of only two ways it can be set.
            if (object.has(AUTHOR_FIELD.getDecrypted())) {
                author = object.optString(AUTHOR_FIELD.getDecrypted());

            }


            if (object.has(SOURCE_ID_FIELD.getDecrypted())) {
                sourceId = object.optString(SOURCE_ID_FIELD.getDecrypted());

            }


            if (object.has(RETRIES_FIELD.getDecrypted())) {
                retries = object.optInt(RETRIES_FIELD.getDecrypted());
                setRetriesSet(true);
            }


            if (object.has(ALIAS_FIELD.getDecrypted())) {
                alias = object.optString(ALIAS_FIELD.getDecrypted());

            }


            // deadline takes the same optLong path as the other longs and raises slot 11.
            if (object.has(DEADLINE_FIELD.getDecrypted())) {
                deadline = object.optLong(DEADLINE_FIELD.getDecrypted());
                setDeadlineSet(true);
            }


            if (object.has(LOCALE_FIELD.getDecrypted())) {
                locale = object.optString(LOCALE_FIELD.getDecrypted());

            }


            if (object.has(LEVEL_FIELD.getDecrypted())) {
                level = object.optInt(LEVEL_FIELD.getDecrypted());
                setLevelSet(true);
            }


            if (object.has(THEME_FIELD.getDecrypted())) {
                theme = object.optString(THEME_FIELD.getDecrypted());

            }


            if (object.has(RANK_FIELD.getDecrypted())) {
                rank = object.optInt(RANK_FIELD.getDecrypted());
                setRankSet(true);
            }


            // extra is the last key checked. Keys in object that match no constant are ignored.
            if (object.has(EXTRA_FIELD.getDecrypted())) {
                extra = object.optString(EXTRA_FIELD.getDecrypted());

            }
        } catch (Exception e) {
            // The cause is kept inside the ProtocolException. Fields assigned before the failure
            // keep their new values.
            throw new ProtocolException(e);
        }
    }

    /**
     * Mirrors write: null strings are left out, and every int and long field is put even if
     * never set. put replaces a value already stored under the same key. Keys with other names
     * already in the object are kept.
     */
    @Override
    public void writeJson(JSONObject object) throws ProtocolException {
        // reset clears nothing here either, so the record is put into object as it stands.
        reset();

        try {


            // A null string adds no key, and any existing key of that name in object is left as it
            // was.
            if (name != null) {
                object.put(NAME_FIELD.getDecrypted(), name);

            }

            // Numbers are put unconditionally, so an unset type appears as 0. readJson on that
            // output then raises the type flag.
            object.put(TYPE_FIELD.getDecrypted(), type);


            if (title != null) {
                object.put(TITLE_FIELD.getDecrypted(), title);

            }


            if (label != null) {
                object.put(LABEL_FIELD.getDecrypted(), label);

            }

            // size and offset go in through put with a long, matching the optLong calls in
            // readJson.
            object.put(SIZE_FIELD.getDecrypted(), size);

            object.put(OFFSET_FIELD.getDecrypted(), offset);


            if (owner != null) {
                object.put(OWNER_FIELD.getDecrypted(), owner);

            }


            if (host != null) {
                object.put(HOST_FIELD.getDecrypted(), host);

            }


            if (token != null) {
                object.put(TOKEN_FIELD.getDecrypted(), token);

            }


            if (region != null) {
                object.put(REGION_FIELD.getDecrypted(), region);

            }

            // created is always put, even when its flag in slot 3 is false.
            object.put(CREATED_FIELD.getDecrypted(), created);


            if (url != null) {
                object.put(URL_FIELD.getDecrypted(), url);

            }

            object.put(EXPIRES_FIELD.getDecrypted(), expires);

            object.put(TTL_FIELD.getDecrypted(), ttl);

            object.put(VERSION_FIELD.getDecrypted(), version);


            if (mime != null) {
                object.put(MIME_FIELD.getDecrypted(), mime);

            }


            if (encoding != null) {
                object.put(ENCODING_FIELD.getDecrypted(), encoding);

            }

            // The int fields go in as ints, so readJson reads them back through optInt.
            object.put(COUNT_FIELD.getDecrypted(), count);


            if (filename != null) {
                object.put(FILENAME_FIELD.getDecrypted(), filename);

            }


            if (checksum != null) {
                object.put(CHECKSUM_FIELD.getDecrypted(), checksum);

            }

            object.put(PRIORITY_FIELD.getDecrypted(), priority);


            if (description != null) {
                object.put(DESCRIPTION_FIELD.getDecrypted(), description);

            }

            object.put(FLAGS_FIELD.getDecrypted(), flags);


            // author is put only if a reader filled it. A record built with setters alone never
            // emits this key.
            if (author != null) {
                object.put(AUTHOR_FIELD.getDecrypted(), author);

            }


            if (sourceId != null) {
                object.put(SOURCE_ID_FIELD.getDecrypted(), sourceId);

            }

            object.put(RETRIES_FIELD.getDecrypted(), retries);


            if (alias != null) {
                object.put(ALIAS_FIELD.getDecrypted(), alias);

            }

            object.put(DEADLINE_FIELD.getDecrypted(), deadline);


            if (locale != null) {
                object.put(LOCALE_FIELD.getDecrypted(), locale);

            }

            object.put(LEVEL_FIELD.getDecrypted(), level);


            if (theme != null) {
                object.put(THEME_FIELD.getDecrypted(), theme);

            }

            // rank is always present in the output, just as it always is in the stream.
            object.put(RANK_FIELD.getDecrypted(), rank);


            if (extra != null) {
                object.put(EXTRA_FIELD.getDecrypted(), extra);

            }
        } catch (Exception e) {
            // As in readJson, the cause is wrapped, and keys put before the failure stay in
            // object.
            throw new ProtocolException(e);
        }
    }

}
