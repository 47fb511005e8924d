/*
 * Holds one record of six optional strings plus an int count and a long timestamp, and moves it to
 * and from a field-tagged binary Protocol and a JSONObject. Each static LazyString pairs a field
 * with its numeric id and type code. write uses these as tags, writeJson uses their getDecrypted()
 * text as keys, and read dispatches on the id and type code that readFieldBegin hands back. A
 * string is present when it is non-null, while count and timestamp also raise a presenceFlags slot
 * when set. isEqualTo compares field by field, and hashCode is a constant.
 */
package com.app.model;

import org.json.JSONObject;

public class ArticleInfo implements JsonStruct {
    /**
     * Passed to writeStructBegin on every write; it is built from an empty string.
     */
    private static final StructDesc structName = new StructDesc("");
    /**
     * Each field constant carries the id that the switch in read matches (1 for title) and the
     * type code read checks before decoding, which is 11 for every string field.
     */
    public static final LazyString titleField = new LazyString("339A8BBA03C4027919FE2DA20E6DAF6A", (byte) 11,
            (short) 1, CipherSettings.getInstance());
    public static final LazyString subtitleField = new LazyString("5D9AAB3620B8A74010281DE87DA58C7B", (byte) 11,
            (short) 2, CipherSettings.getInstance());
    public static final LazyString authorField = new LazyString("81E9EB39C837CBC3073346E9F69AF24F", (byte) 11,
            (short) 3, CipherSettings.getInstance());
    public static final LazyString urlField = new LazyString("8F481B61747738FB96E827A9FAFE8101", (byte) 11,
            (short) 4, CipherSettings.getInstance());
    public static final LazyString summaryField = new LazyString("ADB9B1EBA0B88A2B5898453EEE0626CC", (byte) 11,
            (short) 5, CipherSettings.getInstance());
    public static final LazyString tokenField = new LazyString("F91113260D325E75D18DC95AF1680B9A", (byte) 11,
            (short) 6, CipherSettings.getInstance());
    /**
     * count uses id 7 and type code 8, the code that read pairs with readI32.
     */
    public static final LazyString countField = new LazyString(
            "C30215F519E234E49AD037AF3E971ECB40028BCD47C8A3D36B32E5F87CB45636", (byte) 8, (short) 7,
            CipherSettings.getInstance());
    /**
     * timestamp uses id 8 and type code 10, the code that read pairs with readI64.
     */
    public static final LazyString timestampField = new LazyString("618A7E9E7980B05E5E540E919CA42079", (byte) 10,
            (short) 8, CipherSettings.getInstance());

    /**
     * Slot 0 is raised by setCount, and by read or readJson when count arrives; slot 1 does the
     * same for timestamp. Strings need no slot because null marks them absent. write and isEqualTo
     * work from the raw values, not from these flags.
     */
    private boolean[] presenceFlags = new boolean[2];
    private String title;
    private String subtitle;
    private String author;
    private String url;
    private String summary;
    private String token;
    /**
     * Starts at 0 and stays 0 unless it is set; write and writeJson emit it anyway.
     */
    private int count;
    private long timestamp;

    public void setTitle(String value) {
        title = value;
    }

    public boolean hasTitle() {
        return title != null;
    }

    public void setSubtitle(String value) {
        subtitle = value;
    }

    public boolean hasSubtitle() {
        return subtitle != null;
    }

    public void setAuthor(String value) {
        author = value;
    }

    public boolean hasAuthor() {
        return author != null;
    }

    public void setUrl(String value) {
        url = value;
    }

    public boolean hasUrl() {
        return url != null;
    }

    public void setSummary(String value) {
        summary = value;
    }

    public boolean hasSummary() {
        return summary != null;
    }

    public void setToken(String value) {
        token = value;
    }

    public boolean hasToken() {
        return token != null;
    }

    /**
     * Also raises presence slot 0, so a stored 0 can be told apart from a value that was never
     * set.
     */
    public void setCount(int value) {
        count = value;
        setCountSet(true);
    }

    /**
     * Lets a caller clear or raise the mark without touching count itself.
     */
    public void setCountSet(boolean value) {
        presenceFlags[0] = value;
    }

    public void setTimestamp(long value) {
        timestamp = value;
        setTimestampSet(true);
    }

    public void setTimestampSet(boolean value) {
        presenceFlags[1] = value;
    }

    @Override
    public boolean equals(Object another) {
        return another != null && (another instanceof ArticleInfo) && isEqualTo((ArticleInfo) another);
    }

    /**
     * Walks the string fields in declaration order and stops at the first mismatch; a pair matches
     * when both are null or both are equal. count and timestamp are compared only after all six
     * strings agree. Example: titles "A" and null differ on presence, so the result is false with
     * nothing else checked. Two fresh instances are equal, because every string is null and both
     * numbers are 0.
     */
    public boolean isEqualTo(ArticleInfo another) {
        boolean result = false;
        if (another != null) {
            boolean hasThis = hasTitle();
            boolean hasAnother = another.hasTitle();
            if ((!hasThis && !hasAnother) || (hasThis && hasAnother && title.equals(another.title))) {
                hasThis = hasSubtitle();
                hasAnother = another.hasSubtitle();
                if ((!hasThis && !hasAnother) || (hasThis && hasAnother && subtitle.equals(another.subtitle))) {
                    hasThis = hasAuthor();
                    hasAnother = another.hasAuthor();
                    if ((!hasThis && !hasAnother) || (hasThis && hasAnother && author.equals(another.author))) {
                        hasThis = hasUrl();
                        hasAnother = another.hasUrl();
                        if ((!hasThis && !hasAnother) || (hasThis && hasAnother && url.equals(another.url))) {
                            hasThis = hasSummary();
                            hasAnother = another.hasSummary();
                            if ((!hasThis && !hasAnother) || (hasThis && hasAnother && summary.equals(another.summary))) {
                                hasThis = hasToken();
                                hasAnother = another.hasToken();
                                result = (!hasThis && !hasAnother)
                                        || (hasThis && hasAnother && token.equals(another.token));
                                // The presence flags take no part here, so a count that was never
                                // set equals a count set to 0.
                                result = result && count == another.count;
                                result = result && timestamp == another.timestamp;
                            }
                        }
                    }
                }
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        // A constant keeps equal objects at equal hash codes, as the equals contract requires.
        return 0;
    }

    /**
     * Fields may arrive in any order. An unknown id, or a known id with an unexpected type code,
     * is passed to ProtocolUtil.skip so the stream stays aligned. Fields missing from the input
     * keep whatever this object held before, and a repeated id overwrites the earlier value.
     */
    @Override
    public void read(Protocol iprot) throws ProtocolException {
        iprot.readStructBegin();
        while (true) {
            LazyString field = iprot.readFieldBegin();
            // Type code 0 is the stop marker that write ends with through writeFieldStop; it ends
            // the loop.
            if (field.mode == 0) {
                break;
            }
            switch (field.code) {
                case 1 :
                    // The type code is checked before decoding, so a field with id 1 but another
                    // type is skipped rather than misread.
                    if (field.mode == 11) {
                        title = iprot.readString();
                    } else { 
                        ProtocolUtil.skip(iprot, field.mode);
                    }
                    break;
                case 2 :
                    if (field.mode == 11) {
                        subtitle = iprot.readString();
                    } else { 
                        ProtocolUtil.skip(iprot, field.mode);
                    }
                    break;
                case 3 :
                    if (field.mode == 11) {
                        author = iprot.readString();
                    } else { 
                        ProtocolUtil.skip(iprot, field.mode);
                    }
                    break;
                case 4 :
                    if (field.mode == 11) {
                        url = iprot.readString();
                    } else { 
                        ProtocolUtil.skip(iprot, field.mode);
                    }
                    break;
                case 5 :
                    if (field.mode == 11) {
                        summary = iprot.readString();
                    } else { 
                        ProtocolUtil.skip(iprot, field.mode);
                    }
                    break;
                case 6 :
                    if (field.mode == 11) {
                        token = iprot.readString();
                    } else { 
                        ProtocolUtil.skip(iprot, field.mode);
                    }
                    break;
                case 7 :
                    if (field.mode == 8) {
                        count = iprot.readI32();
                        // Marks count as present, the same as setCount does.
                        setCountSet(true);
                    } else { 
                        ProtocolUtil.skip(iprot, field.mode);
                    }
                    break;
                case 8 :
                    if (field.mode == 10) {
                        timestamp = iprot.readI64();
                        setTimestampSet(true);
                    } else { 
                        ProtocolUtil.skip(iprot, field.mode);
                    }
                    break;
                default :
                    ProtocolUtil.skip(iprot, field.mode);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        // reset has an empty body, so this call and the ones in write and the JSON methods leave
        // state unchanged.
        reset();
    }

    @Override
    public void write(Protocol oprot) throws ProtocolException {
        reset();

        oprot.writeStructBegin(structName);
        // Null strings are left out entirely, so a reader keeps its previous value for them.
        if (title != null) {
            oprot.writeFieldBegin(titleField);
            oprot.writeString(title);
            oprot.writeFieldEnd();
        }
        if (subtitle != null) {
            oprot.writeFieldBegin(subtitleField);
            oprot.writeString(subtitle);
            oprot.writeFieldEnd();
        }
        if (author != null) {
            oprot.writeFieldBegin(authorField);
            oprot.writeString(author);
            oprot.writeFieldEnd();
        }
        if (url != null) {
            oprot.writeFieldBegin(urlField);
            oprot.writeString(url);
            oprot.writeFieldEnd();
        }
        if (summary != null) {
            oprot.writeFieldBegin(summaryField);
            oprot.writeString(summary);
            oprot.writeFieldEnd();
        }
        if (token != null) {
            oprot.writeFieldBegin(tokenField);
            oprot.writeString(token);
            oprot.writeFieldEnd();
        }
        // count and timestamp are written on every call, as 0 if never set, whatever presenceFlags
        // says.
        oprot.writeFieldBegin(countField);
        oprot.writeI32(count);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(timestampField);
        oprot.writeI64(timestamp);
        oprot.writeFieldEnd();
        // This stop marker is what ends the loop in read.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    public void reset() {
    }

    /**
     * Only keys that exist in json are applied; a missing key leaves its field and flag untouched.
     * Any exception raised while reading is wrapped in ProtocolException.
     */
    @Override
    public void readJson(JSONObject json) throws ProtocolException {
        reset();
        try {
            // Keys come from each constant's getDecrypted(), the same lookup writeJson uses, so
            // the two methods use matching keys.
            if (json.has(titleField.getDecrypted())) {
                title = json.optString(titleField.getDecrypted());
            }
            if (json.has(subtitleField.getDecrypted())) {
                subtitle = json.optString(subtitleField.getDecrypted());
            }
            if (json.has(authorField.getDecrypted())) {
                author = json.optString(authorField.getDecrypted());
            }
            if (json.has(urlField.getDecrypted())) {
                url = json.optString(urlField.getDecrypted());
            }
            if (json.has(summaryField.getDecrypted())) {
                summary = json.optString(summaryField.getDecrypted());
            }
            if (json.has(tokenField.getDecrypted())) {
                token = json.optString(tokenField.getDecrypted());
            }
            if (json.has(countField.getDecrypted())) {
                // optInt yields 0 when the value cannot be read as a number, and the presence slot
                // is raised all the same.
                count = json.optInt(countField.getDecrypted());
                setCountSet(true);
            }
            if (json.has(timestampField.getDecrypted())) {
                timestamp = json.optLong(timestampField.getDecrypted());
                setTimestampSet(true);
            }
        } catch (Exception ex) {
            throw new ProtocolException(ex);
        }
    }

    /**
     * Adds keys to the caller's JSONObject and removes none. Null strings get no key, while count
     * and timestamp always do.
     */
    @Override
    public void writeJson(JSONObject json) {
        reset();
        try {
            if (title != null) {
                json.put(titleField.getDecrypted(), title);
            }
            if (subtitle != null) {
                json.put(subtitleField.getDecrypted(), subtitle);
            }
            if (author != null) {
                json.put(authorField.getDecrypted(), author);
            }
            if (url != null) {
                json.put(urlField.getDecrypted(), url);
            }
            if (summary != null) {
                json.put(summaryField.getDecrypted(), summary);
            }
            if (token != null) {
                json.put(tokenField.getDecrypted(), token);
            }
            json.put(countField.getDecrypted(), count);
            json.put(timestampField.getDecrypted(), timestamp);
        } catch (Exception ex) {
            // writeJson declares no checked exception, so the checked ProtocolException is thrown
            // through sneakyThrow.
            throw sneakyThrow(new ProtocolException(ex));
        }
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast a no-op, so the exception leaves unchanged. The method never
        // returns; the RuntimeException return type only lets callers write throw in front of the
        // call.
        throw (T) thrown;
    }

}
