/*
 * Holds one record of mostly optional text and numeric fields and converts it both to a
 * field-tagged stream through Protocol and to and from a JSONObject. Each field has a static
 * LazyString key. The key's mode and code tag the field in write and select the matching case in
 * read, and getDecrypted on the same key gives the field's JSON name. A String field counts as
 * absent when null, and each primitive has a slot in presenceFlags, but only the version slot
 * changes what is written or compared. read and readJson overwrite only the fields found in their
 * input and leave the rest as they were, and equals compares field by field through isEqualTo.
 */
package com.app.model;

import org.json.JSONObject;

/**
 * Record of optional string and numeric fields that can be read from and
 * written to a {@link Protocol} or a JSON object.
 */
public class MetaRecord implements JsonStruct {

    /**
     * Passed to writeStructBegin only; read reads the struct without consulting it.
     */
    private static final StructDesc structDesc = new StructDesc("");
    /**
     * In every key the byte must equal the mode read accepts for that field and the short
     * must equal its case label. For example, countKey carries 8 and 4, which match case 4 with
     * mode 8 and readInt. Changing one side without the other makes read skip the field. The
     * same key objects also supply the JSON names through getDecrypted, so the binary and JSON
     * forms cannot drift apart by key.
     */
    public static final LazyString nameKey = new LazyString("89CE3D64A8CAE7E10039D716A36DF212", (byte) 11, (short) 1, CipherSettings.getInstance());
    /**
     * Like every String field here, name uses null as its absent marker. hasName tests it, write
     * and writeJson skip a null name, and isEqualTo treats two nulls as a match. No presence slot
     * is kept for strings, so passing null to setName removes the field from both outputs.
     */
    private String name;
    public static final LazyString codeKey = new LazyString("187FEDD718CBD8CABA24B192BD08817A", (byte) 11, (short) 2, CipherSettings.getInstance());
    /**
     * code is the second of three consecutive string fields, codes 1 to 3, all mode 11. A header
     * with code 2 and any other mode is skipped by read, and this value stays as it was.
     */
    private String code;
    public static final LazyString labelKey = new LazyString("9C24B8B1A1D801777CEF3789EA069834", (byte) 11, (short) 3, CipherSettings.getInstance());
    private String label;
    /**
     * count is the first primitive field. Its mode 8 ties it to readInt in read, writeInt in write
     * and optInt in readJson. A primitive has no null state, so its default of 0 looks the same as
     * an explicit 0 to write, writeJson and isEqualTo.
     */
    public static final LazyString countKey = new LazyString("EB557B2BBD764F06DD8913F158CA383B", (byte) 8, (short) 4, CipherSettings.getInstance());
    private int count;
    public static final LazyString kindKey = new LazyString("5E148AC698469A9CA3ABCF3360A7B5F6", (byte) 11, (short) 5, CipherSettings.getInstance());
    private String kind;
    public static final LazyString levelKey = new LazyString("18BBF468F0B8ECC928FC47BACA307E2F", (byte) 8, (short) 6, CipherSettings.getInstance());
    private int level;
    public static final LazyString noteKey = new LazyString("269F672533E333D7477B137D80C30668", (byte) 11, (short) 7, CipherSettings.getInstance());
    private String note;
    /**
     * Mode 10 on this key pairs with readLong and writeLong. endTimeKey, createdAtKey and
     * updatedAtKey use the same mode, and in JSON these four fields go through optLong and a put
     * with a long value, so the full 64-bit range survives both forms.
     */
    public static final LazyString startTimeKey = new LazyString("F8FF5C0EA3C5E9A455DC9FB0D390AFC7", (byte) 10, (short) 8, CipherSettings.getInstance());
    private long startTime;
    public static final LazyString endTimeKey = new LazyString("6DF13E12AFD5A2A3A4CC6B9717BB1031", (byte) 10, (short) 9, CipherSettings.getInstance());
    private long endTime;
    public static final LazyString ownerKey = new LazyString("960A80D113D8F38E3B6FDDE5DC8150F4", (byte) 11, (short) 10, CipherSettings.getInstance());
    private String owner;
    /**
     * priority takes code 12, and no key uses code 11. A header with code 11 in the input reaches
     * the default branch of read and is skipped without touching any field.
     */
    public static final LazyString priorityKey = new LazyString("448BB43B8D0F20F5808C4C9611AFFA76", (byte) 8, (short) 12, CipherSettings.getInstance());
    private int priority;
    public static final LazyString statusKey = new LazyString("2C3488A9BDAED7E4F73DE486F8AE8E1EAFDC5C9458AA064E6E332B103922D9B3", (byte) 11, (short) 13, CipherSettings.getInstance());
    private String status;
    public static final LazyString createdAtKey = new LazyString("262FEC0A927346F1C5732AEC614218D1", (byte) 10, (short) 14, CipherSettings.getInstance());
    private long createdAt;
    public static final LazyString updatedAtKey = new LazyString("458723E5EF3C09F0ABFF105290921B84", (byte) 10, (short) 15, CipherSettings.getInstance());
    private long updatedAt;
    /**
     * Codes jump from 15 to 20 here. Headers carrying 16 to 19 have no case in read and are
     * skipped, and write never produces them, so the gap only matters if a new field is given one
     * of those codes.
     */
    public static final LazyString urlKey = new LazyString("403E2A8616805D3742CDC22F311F4811", (byte) 11, (short) 20, CipherSettings.getInstance());
    private String url;
    public static final LazyString imageUrlKey = new LazyString("5D76F0A337130C695C5BA35831D48B4D", (byte) 11, (short) 21, CipherSettings.getInstance());
    private String imageUrl;
    public static final LazyString iconUrlKey = new LazyString("1CBD660159697BECE21DC822211418A6", (byte) 11, (short) 22, CipherSettings.getInstance());
    private String iconUrl;
    public static final LazyString emailKey = new LazyString("E75948177F71D3AF1ABA0EA3E7B6D6FA", (byte) 11, (short) 23, CipherSettings.getInstance());
    private String email;
    public static final LazyString phoneKey = new LazyString("E93C2887E2A4B116ADF7F336DBD840D2", (byte) 11, (short) 24, CipherSettings.getInstance());
    private String phone;
    public static final LazyString addressKey = new LazyString("3C531248FE490CA91C995A973BBB73F3", (byte) 11, (short) 25, CipherSettings.getInstance());
    private String address;
    public static final LazyString pagesKey = new LazyString("32153BC75590A66E4E7C8C8E3CAEC4D6", (byte) 8, (short) 26, CipherSettings.getInstance());
    private int pages;
    public static final LazyString regionKey = new LazyString("9503AFE6358FE90CFEF7931FA2A4167B", (byte) 11, (short) 27, CipherSettings.getInstance());
    private String region;
    public static final LazyString cityKey = new LazyString("2B2272222D36E979F305C242297FEB8C", (byte) 11, (short) 28, CipherSettings.getInstance());
    private String city;
    public static final LazyString zipCodeKey = new LazyString("7011DBA6307199B4A4ACFBBEC422F83C", (byte) 11, (short) 29, CipherSettings.getInstance());
    private String zipCode;
    public static final LazyString countryKey = new LazyString("134C1B2714EDADD7EDFC8040719359D5", (byte) 11, (short) 30, CipherSettings.getInstance());
    private String country;
    public static final LazyString widthKey = new LazyString("9281241A99EB085FBF27E2022BD664C5", (byte) 8, (short) 31, CipherSettings.getInstance());
    private int width;
    public static final LazyString heightKey = new LazyString("9F18E72C33352631121635738AAF4B53", (byte) 8, (short) 32, CipherSettings.getInstance());
    private int height;
    public static final LazyString colorKey = new LazyString("20500E9F786EBE4858FA9930154B4837", (byte) 11, (short) 33, CipherSettings.getInstance());
    private String color;
    /**
     * font takes code 35. Code 34 sits between color and font with no field, so read handles it
     * like any other unknown code, by skipping its value.
     */
    public static final LazyString fontKey = new LazyString("36F8C7E7EC8E56FDC42A521B155FD6D0", (byte) 11, (short) 35, CipherSettings.getInstance());
    private String font;
    public static final LazyString themeKey = new LazyString("52626C0616C1C896CBFF45E6E8D9EDCD", (byte) 11, (short) 36, CipherSettings.getInstance());
    private String theme;
    public static final LazyString langKey = new LazyString("905573F10E790DC9C8C743A798B6D34D", (byte) 11, (short) 37, CipherSettings.getInstance());
    private String lang;
    public static final LazyString timezoneKey = new LazyString("F3D0152A53804B49DF7A94B74AD79706", (byte) 11, (short) 38, CipherSettings.getInstance());
    private String timezone;
    public static final LazyString formatKey = new LazyString("D1A100FAAA5CE60C5E7CF08D57225DF5", (byte) 11, (short) 39, CipherSettings.getInstance());
    private String format;
    /**
     * This is declared out of numeric order. write emits by field code, so summary (90) goes
     * out after token (82), not after format (39).
     */
    public static final LazyString summaryKey = new LazyString("7F0AADA4CF0F3CEB0F28E896451DB1A8", (byte) 11, (short) 90, CipherSettings.getInstance());
    private String summary;
    /**
     * version is an int with mode 8, like count, yet it is the one primitive whose output depends
     * on its presenceFlags slot, slot 10, rather than being written on every call.
     */
    public static final LazyString versionKey = new LazyString("F4EC4C6E255795B5D85EF0848FE15335", (byte) 8, (short) 91, CipherSettings.getInstance());
    private int version;
    public static final LazyString hashKey = new LazyString("E95D08561EF2CEBA2095DF0C18D77C1D", (byte) 11, (short) 92, CipherSettings.getInstance());
    private String hash;
    /**
     * serial opens the block of codes 40 to 47. It is declared after hash, but write is ordered by
     * code, so serial goes out right after format and before title.
     */
    public static final LazyString serialKey = new LazyString("923C64C0A8FE5FCED82E2D331F107926", (byte) 11, (short) 40, CipherSettings.getInstance());
    private String serial;
    public static final LazyString titleKey = new LazyString("ABDA71AAD92F890BA1D89FE0CA2DCEE5", (byte) 11, (short) 41, CipherSettings.getInstance());
    private String title;
    public static final LazyString subtitleKey = new LazyString("2CBAFB3F8DD4BC85D465108E495E1899", (byte) 11, (short) 42, CipherSettings.getInstance());
    private String subtitle;
    public static final LazyString captionKey = new LazyString("1A75A9787EFC22E4612633AED3710F77", (byte) 11, (short) 43, CipherSettings.getInstance());
    private String caption;
    public static final LazyString descriptionKey = new LazyString("CCDA84E7725D22552D029C22BAAC65DD", (byte) 11, (short) 44, CipherSettings.getInstance());
    private String description;
    /**
     * Mode 4 on latitudeKey and longitudeKey pairs with readDouble and writeDouble. A header for
     * code 45 with any other mode, such as an int, is skipped, and latitude keeps its old value.
     */
    public static final LazyString latitudeKey = new LazyString("670AEEBF1BB2ADB31675FC96BD290DC6", (byte) 4, (short) 45, CipherSettings.getInstance());
    private double latitude;
    public static final LazyString longitudeKey = new LazyString("FFB0FA8A20CC62B02ED2BB3D269A481D", (byte) 4, (short) 46, CipherSettings.getInstance());
    private double longitude;
    public static final LazyString commentKey = new LazyString("C336D5B5A117AE7AD0E14F7BB4191C0D", (byte) 11, (short) 47, CipherSettings.getInstance());
    private String comment;
    /**
     * rank opens the block of codes 60 to 75. No key uses 48 to 59, so those codes fall to read's
     * default branch and are skipped.
     */
    public static final LazyString rankKey = new LazyString("C3A1DA465029EC58077D2EE21BFFCA1F", (byte) 8, (short) 60, CipherSettings.getInstance());
    private int rank;
    public static final LazyString tagKey = new LazyString("BB9B0710A53A43FBD7AA0C6DA8119B36", (byte) 11, (short) 61, CipherSettings.getInstance());
    private String tag;
    public static final LazyString redKey = new LazyString("F9DE9E00E5FEB29E08994B29C0432D48", (byte) 8, (short) 62, CipherSettings.getInstance());
    private int red;
    public static final LazyString greenKey = new LazyString("67EFA087A90A130EF2DA5946E2671E34", (byte) 8, (short) 63, CipherSettings.getInstance());
    private int green;
    public static final LazyString blueKey = new LazyString("B728DC89756053FC4F6B183AE7C03130", (byte) 8, (short) 64, CipherSettings.getInstance());
    private int blue;
    public static final LazyString alphaKey = new LazyString("F7C0460E57A9AEF2E4A8B7C8235CA333", (byte) 8, (short) 65, CipherSettings.getInstance());
    private int alpha;
    public static final LazyString topKey = new LazyString("247D600ACB99D340E5C5482BDDAF6935", (byte) 8, (short) 66, CipherSettings.getInstance());
    private int top;
    public static final LazyString leftKey = new LazyString("1845AC34FF249D782B946F57F79EAEF2", (byte) 8, (short) 67, CipherSettings.getInstance());
    private int left;
    public static final LazyString bottomKey = new LazyString("6FE8561A2FA9F8637BB12BD82E737D7F", (byte) 8, (short) 68, CipherSettings.getInstance());
    private int bottom;
    public static final LazyString rightKey = new LazyString("1B1D0B454E2C03BC5B4824CC077CDADB", (byte) 8, (short) 69, CipherSettings.getInstance());
    private int right;
    public static final LazyString marginKey = new LazyString("2E206EFC7F24C7A14500D3D8E51246AC", (byte) 8, (short) 70, CipherSettings.getInstance());
    private int margin;
    public static final LazyString paddingKey = new LazyString("8675A67A13731FC17F0799F5BFCB87ED", (byte) 8, (short) 71, CipherSettings.getInstance());
    private int padding;
    public static final LazyString prefixKey = new LazyString("8FF3C15D766E37DB759944741007C7B1", (byte) 11, (short) 72, CipherSettings.getInstance());
    private String prefix;
    public static final LazyString suffixKey = new LazyString("B92E6B2369782D6F45AC375E063476E8", (byte) 11, (short) 73, CipherSettings.getInstance());
    private String suffix;
    public static final LazyString nicknameKey = new LazyString("52AE061CAC64B851B1CB26A57BC53689", (byte) 11, (short) 74, CipherSettings.getInstance());
    private String nickname;
    public static final LazyString aliasKey = new LazyString("ADF7B92DBB9E70E8CFEDBC482DBB4864", (byte) 11, (short) 75, CipherSettings.getInstance());
    private String alias;
    /**
     * score opens the block of codes 80 to 82, after a gap at 76 to 79 that read treats as unknown
     * codes.
     */
    public static final LazyString scoreKey = new LazyString("890906AAE02B3E97D58375E65E9FBAA8", (byte) 8, (short) 80, CipherSettings.getInstance());
    private int score;
    public static final LazyString referenceKey = new LazyString("4087620E3EE91882B79D3561B297D1A7", (byte) 11, (short) 81, CipherSettings.getInstance());
    private String reference;
    public static final LazyString tokenKey = new LazyString("CB5B6A60CFC736C3A861160C9117C326", (byte) 11, (short) 82, CipherSettings.getInstance());
    private String token;
    /**
     * Code 100 is the highest code, so total is the last field write emits before the stop
     * marker.
     */
    public static final LazyString totalKey = new LazyString("86F46EC36EEC61DEA624CF241F20ADA8", (byte) 8, (short) 100, CipherSettings.getInstance());
    private int total;
    /**
     * One slot per primitive field, in declaration order: count 0, level 1, startTime 2, endTime
     * 3, priority 4, createdAt 5, updatedAt 6, pages 7, width 8, height 9, version 10, latitude
     * 11, longitude 12, rank 13, red to alpha 14 to 17, top 18, left 19, bottom 20, right 21,
     * margin 22, padding 23, score 24 and total 25. A new primitive needs a larger array and a
     * free index. Otherwise it would share a slot, or index 26 would throw
     * ArrayIndexOutOfBoundsException.
     */
    private boolean[] presenceFlags = new boolean[26];

    /**
     * A new record has every String null, every primitive 0 or 0.0 and every flag false. write on
     * it still emits all primitives as zeros but leaves out version and every string.
     */
    public MetaRecord() {
    }

    /**
     * Any value, null included, replaces name directly. Null makes hasName false and drops the
     * field from write and writeJson on their next call.
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * @return true if the field is set (has been assigned a value) and
     * false otherwise
     */
    public boolean hasName() {
        // Any non-null value counts, even an empty one. An empty name is therefore still written,
        // still put into JSON and still compared with equals in isEqualTo.
        return name != null;
    }

    public void setCode(String value) {
        this.code = value;
    }

    /**
     * @return true if the field is set (has been assigned a value) and
     * false otherwise
     */
    public boolean hasCode() {
        return code != null;
    }

    /**
     * label, code 3, is the last of the leading string trio. write sends it before count, so in a
     * stream from write it comes before the first primitive.
     */
    public void setLabel(String value) {
        this.label = value;
    }

    /**
     * @return true if the field is set (has been assigned a value) and
     * false otherwise
     */
    public boolean hasLabel() {
        return label != null;
    }

    /**
     * The value is stored before the flag is raised. setCount(0) still marks count present,
     * because the flag records that a value was assigned, not that the value is nonzero.
     */
    public void setCount(int value) {
        this.count = value;
        setCountSet(true);
    }

    /**
     * Clearing the flag leaves the stored value in place. write, writeJson and isEqualTo still
     * use count whatever the flag says.
     */
    public void setCountSet(boolean value) {
        presenceFlags[0] = value;
    }

    /**
     * kind, code 5, sits between the int fields count and level. Like the other strings it is
     * written only when non-null and compared only when both sides hold a value.
     */
    public void setKind(String value) {
        this.kind = value;
    }

    /**
     * @return true if the field is set (has been assigned a value) and
     * false otherwise
     */
    public boolean hasKind() {
        return kind != null;
    }

    /**
     * Same pattern as setCount, using slot 1. level is written and compared by raw value, so
     * calling this with 0 gives the same stream, JSON and equality result as never calling it.
     */
    public void setLevel(int value) {
        this.level = value;
        setLevelSet(true);
    }

    public void setLevelSet(boolean value) {
        presenceFlags[1] = value;
    }

    /**
     * note uses code 7. Assigning a new string replaces the old one, and nothing is appended, so
     * two calls leave only the second value.
     */
    public void setNote(String value) {
        this.note = value;
    }

    /**
     * @return true if the field is set (has been assigned a value) and
     * false otherwise
     */
    public boolean hasNote() {
        return note != null;
    }

    /**
     * startTime is a long, so a value past the int range, such as 9000000000, survives the stream
     * through writeLong and readLong, and JSON through put and optLong.
     */
    public void setStartTime(long value) {
        this.startTime = value;
        setStartTimeSet(true);
    }

    public void setStartTimeSet(boolean value) {
        presenceFlags[2] = value;
    }

    /**
     * endTime is stored apart from startTime, and no ordering between them is checked here, so an
     * end before the start is kept and written as given.
     */
    public void setEndTime(long value) {
        this.endTime = value;
        setEndTimeSet(true);
    }

    public void setEndTimeSet(boolean value) {
        presenceFlags[3] = value;
    }

    /**
     * owner, code 10, is the last string before the gap at code 11. Like every string here,
     * isEqualTo compares it with String.equals, so differences in case make two records unequal.
     */
    public void setOwner(String value) {
        this.owner = value;
    }

    /**
     * @return true if the field is set (has been assigned a value) and
     * false otherwise
     */
    public boolean hasOwner() {
        return owner != null;
    }

    /**
     * priority accepts any int, negative ones included, and uses slot 4. read raises the same slot
     * when it finds code 12 with mode 8.
     */
    public void setPriority(int value) {
        this.priority = value;
        setPrioritySet(true);
    }

    public void setPrioritySet(boolean value) {
        presenceFlags[4] = value;
    }

    /**
     * status uses code 13, directly after priority. It is absent when null, and any other value is
     * written under code 13 and put into JSON under its key's name.
     */
    public void setStatus(String value) {
        this.status = value;
    }

    /**
     * @return true if the field is set (has been assigned a value) and
     * false otherwise
     */
    public boolean hasStatus() {
        return status != null;
    }

    /**
     * createdAt and updatedAt are separate longs with slots 5 and 6. write emits them back to back
     * under codes 14 and 15, and isEqualTo checks both in one condition, so a difference in either
     * one fails the comparison.
     */
    public void setCreatedAt(long value) {
        this.createdAt = value;
        setCreatedAtSet(true);
    }

    public void setCreatedAtSet(boolean value) {
        presenceFlags[5] = value;
    }

    public void setUpdatedAt(long value) {
        this.updatedAt = value;
        setUpdatedAtSet(true);
    }

    public void setUpdatedAtSet(boolean value) {
        presenceFlags[6] = value;
    }

    /**
     * url, imageUrl and iconUrl take codes 20 to 22 and are stored as plain strings. No format
     * check is made, so any text is accepted, written and compared as is.
     */
    public void setUrl(String value) {
        this.url = value;
    }

    /**
     * @return true if the field is set (has been assigned a value) and
     * false otherwise
     */
    public boolean hasUrl() {
        return url != null;
    }

    /**
     * @return true if the field is set (has been assigned a value) and
     * false otherwise
     */
    public boolean hasImageUrl() {
        // imageUrl is filled by read from code 21 with mode 11 and by readJson from its key. This
        // reports whether either of them, or an earlier call, left a non-null value.
        return imageUrl != null;
    }

    /**
     * @return true if the field is set (has been assigned a value) and
     * false otherwise
     */
    public boolean hasIconUrl() {
        // iconUrl follows the same rules as imageUrl under code 22. A null value makes write skip
        // it, so a reader of that stream keeps whatever iconUrl it already held.
        return iconUrl != null;
    }

    /**
     * @return true if the field is set (has been assigned a value) and
     * false otherwise
     */
    public boolean hasEmail() {
        // email, code 23, is treated as opaque text. No syntax is checked in any of the read,
        // write or JSON paths.
        return email != null;
    }

    /**
     * phone is held as text, not as a number, so leading zeros or a plus sign stay as they are
     * through write and read. In JSON, optString turns a numeric value into its decimal text.
     */
    public void setPhone(String value) {
        this.phone = value;
    }

    /**
     * @return true if the field is set (has been assigned a value) and
     * false otherwise
     */
    public boolean hasPhone() {
        return phone != null;
    }

    /**
     * address, code 25, is one string field. region, city, zipCode and country are stored
     * separately under codes 27 to 30, and none of them is derived from the others.
     */
    public void setAddress(String value) {
        this.address = value;
    }

    /**
     * @return true if the field is set (has been assigned a value) and
     * false otherwise
     */
    public boolean hasAddress() {
        return address != null;
    }

    /**
     * pages uses code 26 and slot 7. It is written with writeInt and read back only when the
     * header carries mode 8.
     */
    public void setPages(int value) {
        this.pages = value;
        setPagesSet(true);
    }

    public void setPagesSet(boolean value) {
        presenceFlags[7] = value;
    }

    /**
     * region opens the run of location strings, codes 27 to 30, which write emits in that order
     * after pages.
     */
    public void setRegion(String value) {
        this.region = value;
    }

    /**
     * @return true if the field is set (has been assigned a value) and
     * false otherwise
     */
    public boolean hasRegion() {
        return region != null;
    }

    /**
     * city is independent of region and country. Setting it to null removes only this field and
     * leaves the other location strings in both outputs.
     */
    public void setCity(String value) {
        this.city = value;
    }

    /**
     * @return true if the field is set (has been assigned a value) and
     * false otherwise
     */
    public boolean hasCity() {
        return city != null;
    }

    /**
     * zipCode is a string field with code 29, so codes with letters or leading zeros keep their
     * exact form. In JSON, a numeric value such as 2100 becomes the text 2100 through optString.
     */
    public void setZipCode(String value) {
        this.zipCode = value;
    }

    /**
     * @return true if the field is set (has been assigned a value) and
     * false otherwise
     */
    public boolean hasZipCode() {
        return zipCode != null;
    }

    /**
     * country, code 30, is the last location string before the width and height ints, codes 31 and
     * 32.
     */
    public void setCountry(String value) {
        this.country = value;
    }

    /**
     * @return true if the field is set (has been assigned a value) and
     * false otherwise
     */
    public boolean hasCountry() {
        return country != null;
    }

    /**
     * width and height use slots 8 and 9 and are compared together in isEqualTo. Neither is
     * checked for sign, so -1 is stored and written as is.
     */
    public void setWidth(int value) {
        this.width = value;
        setWidthSet(true);
    }

    public void setWidthSet(boolean value) {
        presenceFlags[8] = value;
    }

    public void setHeight(int value) {
        this.height = value;
        setHeightSet(true);
    }

    public void setHeightSet(boolean value) {
        presenceFlags[9] = value;
    }

    /**
     * color is free text under code 33. It is not linked to the red, green, blue and alpha ints,
     * which are set and written separately, so both forms can be present and disagree.
     */
    public void setColor(String value) {
        this.color = value;
    }

    /**
     * @return true if the field is set (has been assigned a value) and
     * false otherwise
     */
    public boolean hasColor() {
        return color != null;
    }

    /**
     * @return true if the field is set (has been assigned a value) and
     * false otherwise
     */
    public boolean hasFont() {
        return font != null;
    }

    /**
     * theme, code 36, sits in the run of text settings from 35 to 39. It is written only when
     * non-null, in code order between font and lang.
     */
    public void setTheme(String value) {
        this.theme = value;
    }

    /**
     * @return true if the field is set (has been assigned a value) and
     * false otherwise
     */
    public boolean hasTheme() {
        return theme != null;
    }

    /**
     * @return true if the field is set (has been assigned a value) and
     * false otherwise
     */
    public boolean hasLang() {
        return lang != null;
    }

    /**
     * @return true if the field is set (has been assigned a value) and
     * false otherwise
     */
    public boolean hasTimezone() {
        return timezone != null;
    }

    /**
     * format, code 39, is the last string before the 40 block. isEqualTo goes from format to
     * summary, version and hash before serial, which differs from write's order, but the result is
     * the same because every check must pass.
     */
    public void setFormat(String value) {
        this.format = value;
    }

    /**
     * @return true if the field is set (has been assigned a value) and
     * false otherwise
     */
    public boolean hasFormat() {
        return format != null;
    }

    /**
     * @return true if the field is set (has been assigned a value) and
     * false otherwise
     */
    public boolean hasSummary() {
        return summary != null;
    }

    /**
     * Version is the one primitive whose flag matters in this class. Equality, write and
     * writeJson all check isVersionSet before using the value.
     */
    public void setVersion(int value) {
        this.version = value;
        // The flag is raised even for 0, so setVersion(0) emits version 0, while a record that
        // never called this emits no version at all.
        setVersionSet(true);
    }

    /**
     * @return true if the field is set (has been assigned a value) and
     * false otherwise
     */
    public boolean isVersionSet() {
        // Reads slot 10 directly. read and readJson raise the same slot when they find a version,
        // so the answer covers input as well as setter calls.
        return presenceFlags[10];
    }

    /**
     * With false here, version is left out of write and writeJson and treated as absent by
     * isEqualTo, even if the field still holds a nonzero value.
     */
    public void setVersionSet(boolean value) {
        // Only slot 10 changes. The stored version stays, so setting the flag back to true
        // restores the old number to write and writeJson.
        presenceFlags[10] = value;
    }

    /**
     * hash, code 92, is written after version. As a String it needs no flag and is dropped from
     * both outputs when null.
     */
    public void setHash(String value) {
        this.hash = value;
    }

    /**
     * @return true if the field is set (has been assigned a value) and
     * false otherwise
     */
    public boolean hasHash() {
        return hash != null;
    }

    /**
     * serial uses code 40 and mode 11. read accepts it only as a string, so a numeric header for
     * code 40 is skipped and serial stays unchanged.
     */
    public void setSerial(String value) {
        this.serial = value;
    }

    /**
     * @return true if the field is set (has been assigned a value) and
     * false otherwise
     */
    public boolean hasSerial() {
        return serial != null;
    }

    /**
     * title, code 41, is followed in write by subtitle, caption and description, codes 42 to 44,
     * each written only when non-null.
     */
    public void setTitle(String value) {
        this.title = value;
    }

    /**
     * @return true if the field is set (has been assigned a value) and
     * false otherwise
     */
    public boolean hasTitle() {
        return title != null;
    }

    /**
     * subtitle is independent of title. A record may hold a subtitle with no title, and both
     * outputs will carry just the subtitle.
     */
    public void setSubtitle(String value) {
        this.subtitle = value;
    }

    /**
     * @return true if the field is set (has been assigned a value) and
     * false otherwise
     */
    public boolean hasSubtitle() {
        return subtitle != null;
    }

    /**
     * caption, code 43, is compared with String.equals in isEqualTo, after subtitle and before
     * description.
     */
    public void setCaption(String value) {
        this.caption = value;
    }

    /**
     * @return true if the field is set (has been assigned a value) and
     * false otherwise
     */
    public boolean hasCaption() {
        return caption != null;
    }

    /**
     * description, code 44, is the last string before the coordinates. No length limit applies
     * here, so long text is passed to writeString and to put as given.
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * @return true if the field is set (has been assigned a value) and
     * false otherwise
     */
    public boolean hasDescription() {
        return description != null;
    }

    /**
     * Any double is stored, with no range check, so 200.0 is kept. Setting latitude leaves
     * longitude unchanged, and an unset longitude is 0.0, which is still written.
     */
    public void setLatitude(double value) {
        this.latitude = value;
        setLatitudeSet(true);
    }

    public void setLatitudeSet(boolean value) {
        presenceFlags[11] = value;
    }

    public void setLongitude(double value) {
        this.longitude = value;
        setLongitudeSet(true);
    }

    public void setLongitudeSet(boolean value) {
        presenceFlags[12] = value;
    }

    /**
     * comment, code 47, closes the 40 to 47 block and is written right after longitude.
     */
    public void setComment(String value) {
        this.comment = value;
    }

    /**
     * @return true if the field is set (has been assigned a value) and
     * false otherwise
     */
    public boolean hasComment() {
        return comment != null;
    }

    /**
     * rank, code 60, is compared in the same combined condition as the color and box ints in
     * isEqualTo. Any one of those eleven ints differing makes the records unequal.
     */
    public void setRank(int value) {
        this.rank = value;
        setRankSet(true);
    }

    public void setRankSet(boolean value) {
        presenceFlags[13] = value;
    }

    /**
     * tag, code 61, is the only string inside the 60 to 71 run. write emits it between rank and
     * red.
     */
    public void setTag(String value) {
        this.tag = value;
    }

    /**
     * @return true if the field is set (has been assigned a value) and
     * false otherwise
     */
    public boolean hasTag() {
        return tag != null;
    }

    /**
     * No range is enforced on the color parts. A value of 300 or -1 is stored, written with
     * writeInt and put into JSON unchanged.
     */
    public void setRed(int value) {
        this.red = value;
        setRedSet(true);
    }

    public void setRedSet(boolean value) {
        presenceFlags[14] = value;
    }

    public void setGreen(int value) {
        this.green = value;
        setGreenSet(true);
    }

    public void setGreenSet(boolean value) {
        presenceFlags[15] = value;
    }

    public void setBlue(int value) {
        this.blue = value;
        setBlueSet(true);
    }

    public void setBlueSet(boolean value) {
        presenceFlags[16] = value;
    }

    /**
     * alpha, slot 17 and code 65, is the last color part. It is written every time, so a reader
     * always receives a value, even 0.
     */
    public void setAlpha(int value) {
        this.alpha = value;
        setAlphaSet(true);
    }

    public void setAlphaSet(boolean value) {
        presenceFlags[17] = value;
    }

    /**
     * top, left, bottom and right are four separate ints with slots 18 to 21. They are not checked
     * against each other, so top may exceed bottom.
     */
    public void setTop(int value) {
        this.top = value;
        setTopSet(true);
    }

    public void setTopSet(boolean value) {
        presenceFlags[18] = value;
    }

    public void setLeft(int value) {
        this.left = value;
        setLeftSet(true);
    }

    public void setLeftSet(boolean value) {
        presenceFlags[19] = value;
    }

    public void setBottom(int value) {
        this.bottom = value;
        setBottomSet(true);
    }

    public void setBottomSet(boolean value) {
        presenceFlags[20] = value;
    }

    public void setRight(int value) {
        this.right = value;
        setRightSet(true);
    }

    public void setRightSet(boolean value) {
        presenceFlags[21] = value;
    }

    /**
     * margin and padding, codes 70 and 71, are single ints. No per-side values are kept for them,
     * unlike the four box edges.
     */
    public void setMargin(int value) {
        this.margin = value;
        setMarginSet(true);
    }

    public void setMarginSet(boolean value) {
        presenceFlags[22] = value;
    }

    public void setPadding(int value) {
        this.padding = value;
        setPaddingSet(true);
    }

    public void setPaddingSet(boolean value) {
        presenceFlags[23] = value;
    }

    /**
     * prefix and suffix are stored apart from the other text fields and are not combined with them
     * here. Each is written only when non-null.
     */
    public void setPrefix(String value) {
        this.prefix = value;
    }

    /**
     * @return true if the field is set (has been assigned a value) and
     * false otherwise
     */
    public boolean hasPrefix() {
        return prefix != null;
    }

    /**
     * suffix, code 73, follows prefix in write. Clearing one with null leaves the other in the
     * output.
     */
    public void setSuffix(String value) {
        this.suffix = value;
    }

    /**
     * @return true if the field is set (has been assigned a value) and
     * false otherwise
     */
    public boolean hasSuffix() {
        return suffix != null;
    }

    /**
     * nickname, code 74, and alias, code 75, are separate strings. Both can be set, and both are
     * written and compared.
     */
    public void setNickname(String value) {
        this.nickname = value;
    }

    /**
     * @return true if the field is set (has been assigned a value) and
     * false otherwise
     */
    public boolean hasNickname() {
        return nickname != null;
    }

    /**
     * alias closes the 60 to 75 block. The next field written after it is score, code 80.
     */
    public void setAlias(String value) {
        this.alias = value;
    }

    /**
     * @return true if the field is set (has been assigned a value) and
     * false otherwise
     */
    public boolean hasAlias() {
        return alias != null;
    }

    /**
     * score uses slot 24 and code 80. Its value is compared raw, so a record that read a score of
     * 0 equals one that never had a score.
     */
    public void setScore(int value) {
        this.score = value;
        setScoreSet(true);
    }

    public void setScoreSet(boolean value) {
        presenceFlags[24] = value;
    }

    /**
     * reference, code 81, sits between score and token. Like other strings, it goes into JSON only
     * when non-null.
     */
    public void setReference(String value) {
        this.reference = value;
    }

    /**
     * @return true if the field is set (has been assigned a value) and
     * false otherwise
     */
    public boolean hasReference() {
        return reference != null;
    }

    /**
     * token, code 82, is the last field written before summary at 90. Like the other strings it is
     * compared with equals in isEqualTo.
     */
    public void setToken(String value) {
        this.token = value;
    }

    /**
     * @return true if the field is set (has been assigned a value) and
     * false otherwise
     */
    public boolean hasToken() {
        return token != null;
    }

    /**
     * total uses the final slot, 25, so presenceFlags must keep at least 26 entries.
     */
    public void setTotal(int value) {
        this.total = value;
        setTotalSet(true);
    }

    public void setTotalSet(boolean value) {
        presenceFlags[25] = value;
    }

    /**
     * An object of this type is equal to the specified object if that object is
     * of the same type and has the same field values as this object.
     */
    @Override
    public boolean equals(Object object) {
        // instanceof is false for null and true for subclasses, so a subclass instance is compared
        // only on the fields declared in this class.
        if (object != null && object instanceof MetaRecord) {
            return isEqualTo((MetaRecord) object);
        } else {
            return false;
        }
    }

    /**
     * Returns whether the specified object has the same field values as this
     * object.
     *
     * @return Returns true if object is equal otherwise it returns false.
     */
    public boolean isEqualTo(MetaRecord rhs) {
        // A null rhs skips every check and falls through to return false.
        if (rhs != null) {
            boolean nameIsSet = hasName();
            boolean rhsNameIsSet = rhs.hasName();
            // Each String check passes when both sides are null, or both are non-null and equal.
            // For example, name "a" against null fails, while null against null passes and moves
            // on to code.
            if (!nameIsSet && !rhsNameIsSet ||
                    nameIsSet && rhsNameIsSet &&
                            name.equals(rhs.name)) {
                boolean codeIsSet = hasCode();
                boolean rhsCodeIsSet = rhs.hasCode();
                if (!codeIsSet && !rhsCodeIsSet ||
                        codeIsSet && rhsCodeIsSet &&
                                code.equals(rhs.code)) {
                    boolean labelIsSet = hasLabel();
                    boolean rhsLabelIsSet = rhs.hasLabel();
                    if (!labelIsSet && !rhsLabelIsSet ||
                            labelIsSet && rhsLabelIsSet &&
                                    label.equals(rhs.label)) {
                        // count is compared by value alone, ignoring slot 0. A record with count 0
                        // and its flag false equals one with count 0 and the flag true.
                        if (count == rhs.count) {
                            boolean kindIsSet = hasKind();
                            boolean rhsKindIsSet = rhs.hasKind();
                            if (!kindIsSet && !rhsKindIsSet ||
                                    kindIsSet && rhsKindIsSet &&
                                            kind.equals(rhs.kind)) {
                                if (level == rhs.level) {
                                    boolean noteIsSet = hasNote();
                                    boolean rhsNoteIsSet = rhs.hasNote();
                                    if (!noteIsSet && !rhsNoteIsSet ||
                                            noteIsSet && rhsNoteIsSet &&
                                                    note.equals(rhs.note)) {
                                        // startTime and endTime are checked together. A difference
                                        // such as 1000 against 1001 in either one makes the whole
                                        // method return false.
                                        if (startTime == rhs.startTime &&
                                                endTime == rhs.endTime) {
                                            boolean ownerIsSet = hasOwner();
                                            boolean rhsOwnerIsSet = rhs.hasOwner();
                                            if (!ownerIsSet && !rhsOwnerIsSet ||
                                                    ownerIsSet && rhsOwnerIsSet &&
                                                            owner.equals(rhs.owner)) {
                                                if (priority == rhs.priority) {
                                                    boolean statusIsSet = hasStatus();
                                                    boolean rhsStatusIsSet = rhs.hasStatus();
                                                    if (!statusIsSet && !rhsStatusIsSet ||
                                                            statusIsSet && rhsStatusIsSet &&
                                                                    status.equals(rhs.status)) {
                                                        if (createdAt == rhs.createdAt &&
                                                                updatedAt == rhs.updatedAt) {
                                                            boolean urlIsSet = hasUrl();
                                                            boolean rhsUrlIsSet = rhs.hasUrl();
                                                            if (!urlIsSet && !rhsUrlIsSet ||
                                                                    urlIsSet && rhsUrlIsSet &&
                                                                            url.equals(rhs.url)) {
                                                                boolean imageUrlIsSet = hasImageUrl();
                                                                boolean rhsImageUrlIsSet = rhs.hasImageUrl();
                                                                if (!imageUrlIsSet && !rhsImageUrlIsSet ||
                                                                        imageUrlIsSet && rhsImageUrlIsSet &&
                                                                                imageUrl.equals(rhs.imageUrl)) {
                                                                    boolean iconUrlIsSet = hasIconUrl();
                                                                    boolean rhsIconUrlIsSet = rhs.hasIconUrl();
                                                                    if (!iconUrlIsSet && !rhsIconUrlIsSet ||
                                                                            iconUrlIsSet && rhsIconUrlIsSet &&
                                                                                    iconUrl.equals(rhs.iconUrl)) {
                                                                        boolean emailIsSet = hasEmail();
                                                                        boolean rhsEmailIsSet = rhs.hasEmail();
                                                                        if (!emailIsSet && !rhsEmailIsSet ||
                                                                                emailIsSet && rhsEmailIsSet &&
                                                                                        email.equals(rhs.email)) {
                                                                            boolean phoneIsSet = hasPhone();
                                                                            boolean rhsPhoneIsSet = rhs.hasPhone();
                                                                            if (!phoneIsSet && !rhsPhoneIsSet ||
                                                                                    phoneIsSet && rhsPhoneIsSet &&
                                                                                            phone.equals(rhs.phone)) {
                                                                                boolean addressIsSet = hasAddress();
                                                                                boolean rhsAddressIsSet = rhs.hasAddress();
                                                                                if (!addressIsSet && !rhsAddressIsSet ||
                                                                                        addressIsSet && rhsAddressIsSet &&
                                                                                                address.equals(rhs.address)) {
                                                                                    // pages is compared raw, like the other plain ints,
                                                                                    // so its flag in slot 7 plays no part here.
                                                                                    if (pages == rhs.pages) {
                                                                                        boolean regionIsSet = hasRegion();
                                                                                        boolean rhsRegionIsSet = rhs.hasRegion();
                                                                                        if (!regionIsSet && !rhsRegionIsSet ||
                                                                                                regionIsSet && rhsRegionIsSet &&
                                                                                                        region.equals(rhs.region)) {
                                                                                            boolean cityIsSet = hasCity();
                                                                                            boolean rhsCityIsSet = rhs.hasCity();
                                                                                            if (!cityIsSet && !rhsCityIsSet ||
                                                                                                    cityIsSet && rhsCityIsSet &&
                                                                                                            city.equals(rhs.city)) {
                                                                                                boolean zipCodeIsSet = hasZipCode();
                                                                                                boolean rhsZipCodeIsSet = rhs.hasZipCode();
                                                                                                if (!zipCodeIsSet && !rhsZipCodeIsSet ||
                                                                                                        zipCodeIsSet && rhsZipCodeIsSet &&
                                                                                                                zipCode.equals(rhs.zipCode)) {
                                                                                                    boolean countryIsSet = hasCountry();
                                                                                                    boolean rhsCountryIsSet = rhs.hasCountry();
                                                                                                    if (!countryIsSet && !rhsCountryIsSet ||
                                                                                                            countryIsSet && rhsCountryIsSet &&
                                                                                                                    country.equals(rhs.country)) {
                                                                                                        if (width == rhs.width &&
                                                                                                                height == rhs.height) {
                                                                                                            boolean colorIsSet = hasColor();
                                                                                                            boolean rhsColorIsSet = rhs.hasColor();
                                                                                                            if (!colorIsSet && !rhsColorIsSet ||
                                                                                                                    colorIsSet && rhsColorIsSet &&
                                                                                                                            color.equals(rhs.color)) {
                                                                                                                boolean fontIsSet = hasFont();
                                                                                                                boolean rhsFontIsSet = rhs.hasFont();
                                                                                                                if (!fontIsSet && !rhsFontIsSet ||
                                                                                                                        fontIsSet && rhsFontIsSet &&
                                                                                                                                font.equals(rhs.font)) {
                                                                                                                    boolean themeIsSet = hasTheme();
                                                                                                                    boolean rhsThemeIsSet = rhs.hasTheme();
                                                                                                                    if (!themeIsSet && !rhsThemeIsSet ||
                                                                                                                            themeIsSet && rhsThemeIsSet &&
                                                                                                                                    theme.equals(rhs.theme)) {
                                                                                                                        boolean langIsSet = hasLang();
                                                                                                                        boolean rhsLangIsSet = rhs.hasLang();
                                                                                                                        if (!langIsSet && !rhsLangIsSet ||
                                                                                                                                langIsSet && rhsLangIsSet &&
                                                                                                                                        lang.equals(rhs.lang)) {
                                                                                                                            boolean timezoneIsSet = hasTimezone();
                                                                                                                            boolean rhsTimezoneIsSet = rhs.hasTimezone();
                                                                                                                            if (!timezoneIsSet && !rhsTimezoneIsSet ||
                                                                                                                                    timezoneIsSet && rhsTimezoneIsSet &&
                                                                                                                                            timezone.equals(rhs.timezone)) {
                                                                                                                                boolean formatIsSet = hasFormat();
                                                                                                                                boolean rhsFormatIsSet = rhs.hasFormat();
                                                                                                                                if (!formatIsSet && !rhsFormatIsSet ||
                                                                                                                                        formatIsSet && rhsFormatIsSet &&
                                                                                                                                                format.equals(rhs.format)) {
                                                                                                                                    boolean summaryIsSet = hasSummary();
                                                                                                                                    boolean rhsSummaryIsSet = rhs.hasSummary();
                                                                                                                                    if (!summaryIsSet && !rhsSummaryIsSet ||
                                                                                                                                            summaryIsSet && rhsSummaryIsSet &&
                                                                                                                                                    summary.equals(rhs.summary)) {
                                                                                                                                        // version is compared only when both sides hold the
                                                                                                                                        // flag. Two records with the flag cleared match even
                                                                                                                                        // if one holds 5 and the other 7, while a set 0
                                                                                                                                        // against an unset 0 does not match.
                                                                                                                                        boolean versionIsSet = isVersionSet();
                                                                                                                                        boolean rhsVersionIsSet = rhs.isVersionSet();
                                                                                                                                        if (!versionIsSet && !rhsVersionIsSet ||
                                                                                                                                                versionIsSet && rhsVersionIsSet &&
                                                                                                                                                        version == rhs.version) {
                                                                                                                                            boolean hashIsSet = hasHash();
                                                                                                                                            boolean rhsHashIsSet = rhs.hasHash();
                                                                                                                                            if (!hashIsSet && !rhsHashIsSet ||
                                                                                                                                                    hashIsSet && rhsHashIsSet &&
                                                                                                                                                            hash.equals(rhs.hash)) {
                                                                                                                                                boolean serialIsSet = hasSerial();
                                                                                                                                                boolean rhsSerialIsSet = rhs.hasSerial();
                                                                                                                                                if (!serialIsSet && !rhsSerialIsSet ||
                                                                                                                                                        serialIsSet && rhsSerialIsSet &&
                                                                                                                                                                serial.equals(rhs.serial)) {
                                                                                                                                                    boolean titleIsSet = hasTitle();
                                                                                                                                                    boolean rhsTitleIsSet = rhs.hasTitle();
                                                                                                                                                    if (!titleIsSet && !rhsTitleIsSet ||
                                                                                                                                                            titleIsSet && rhsTitleIsSet &&
                                                                                                                                                                    title.equals(rhs.title)) {
                                                                                                                                                        boolean subtitleIsSet = hasSubtitle();
                                                                                                                                                        boolean rhsSubtitleIsSet = rhs.hasSubtitle();
                                                                                                                                                        if (!subtitleIsSet && !rhsSubtitleIsSet ||
                                                                                                                                                                subtitleIsSet && rhsSubtitleIsSet &&
                                                                                                                                                                        subtitle.equals(rhs.subtitle)) {
                                                                                                                                                            boolean captionIsSet = hasCaption();
                                                                                                                                                            boolean rhsCaptionIsSet = rhs.hasCaption();
                                                                                                                                                            if (!captionIsSet && !rhsCaptionIsSet ||
                                                                                                                                                                    captionIsSet && rhsCaptionIsSet &&
                                                                                                                                                                            caption.equals(rhs.caption)) {
                                                                                                                                                                boolean descriptionIsSet = hasDescription();
                                                                                                                                                                boolean rhsDescriptionIsSet = rhs.hasDescription();
                                                                                                                                                                if (!descriptionIsSet && !rhsDescriptionIsSet ||
                                                                                                                                                                        descriptionIsSet && rhsDescriptionIsSet &&
                                                                                                                                                                                description.equals(rhs.description)) {
                                                                                                                                                                    boolean commentIsSet = hasComment();
                                                                                                                                                                    boolean rhsCommentIsSet = rhs.hasComment();
                                                                                                                                                                    if (!commentIsSet && !rhsCommentIsSet ||
                                                                                                                                                                            commentIsSet && rhsCommentIsSet &&
                                                                                                                                                                                    comment.equals(rhs.comment)) {
                                                                                                                                                                        // Doubles use ==, so 0.0 and -0.0 count as equal
                                                                                                                                                                        // here.
                                                                                                                                                                        if (latitude == rhs.latitude &&
                                                                                                                                                                                longitude == rhs.longitude) {
                                                                                                                                                                            boolean tagIsSet = hasTag();
                                                                                                                                                                            boolean rhsTagIsSet = rhs.hasTag();
                                                                                                                                                                            if (!tagIsSet && !rhsTagIsSet ||
                                                                                                                                                                                    tagIsSet && rhsTagIsSet &&
                                                                                                                                                                                            tag.equals(rhs.tag)) {
                                                                                                                                                                                // Eleven ints are compared in one condition, all by
                                                                                                                                                                                // raw value with no flag checks, and short-circuit
                                                                                                                                                                                // evaluation stops at the first mismatch.
                                                                                                                                                                                if (rank == rhs.rank &&
                                                                                                                                                                                        red == rhs.red && green == rhs.green &&
                                                                                                                                                                                        blue == rhs.blue && alpha == rhs.alpha &&
                                                                                                                                                                                        top == rhs.top && left == rhs.left &&
                                                                                                                                                                                        bottom == rhs.bottom && right == rhs.right &&
                                                                                                                                                                                        margin == rhs.margin && padding == rhs.padding) {
                                                                                                                                                                                    boolean prefixIsSet = hasPrefix();
                                                                                                                                                                                    boolean rhsPrefixIsSet = rhs.hasPrefix();
                                                                                                                                                                                    if (!prefixIsSet && !rhsPrefixIsSet ||
                                                                                                                                                                                            prefixIsSet && rhsPrefixIsSet &&
                                                                                                                                                                                                    prefix.equals(rhs.prefix)) {
                                                                                                                                                                                        boolean suffixIsSet = hasSuffix();
                                                                                                                                                                                        boolean rhsSuffixIsSet = rhs.hasSuffix();
                                                                                                                                                                                        if (!suffixIsSet && !rhsSuffixIsSet ||
                                                                                                                                                                                                suffixIsSet && rhsSuffixIsSet &&
                                                                                                                                                                                                        suffix.equals(rhs.suffix)) {
                                                                                                                                                                                            boolean nicknameIsSet = hasNickname();
                                                                                                                                                                                            boolean rhsNicknameIsSet = rhs.hasNickname();
                                                                                                                                                                                            if (!nicknameIsSet && !rhsNicknameIsSet ||
                                                                                                                                                                                                    nicknameIsSet && rhsNicknameIsSet &&
                                                                                                                                                                                                            nickname.equals(rhs.nickname)) {
                                                                                                                                                                                                boolean aliasIsSet = hasAlias();
                                                                                                                                                                                                boolean rhsAliasIsSet = rhs.hasAlias();
                                                                                                                                                                                                if (!aliasIsSet && !rhsAliasIsSet ||
                                                                                                                                                                                                        aliasIsSet && rhsAliasIsSet &&
                                                                                                                                                                                                                alias.equals(rhs.alias)) {
                                                                                                                                                                                                    if (score == rhs.score) {
                                                                                                                                                                                                        boolean referenceIsSet = hasReference();
                                                                                                                                                                                                        boolean rhsReferenceIsSet = rhs.hasReference();
                                                                                                                                                                                                        if (!referenceIsSet && !rhsReferenceIsSet ||
                                                                                                                                                                                                                referenceIsSet && rhsReferenceIsSet &&
                                                                                                                                                                                                                        reference.equals(rhs.reference)) {
                                                                                                                                                                                                            boolean tokenIsSet = hasToken();
                                                                                                                                                                                                            boolean rhsTokenIsSet = rhs.hasToken();
                                                                                                                                                                                                            if (!tokenIsSet && !rhsTokenIsSet ||
                                                                                                                                                                                                                    tokenIsSet && rhsTokenIsSet &&
                                                                                                                                                                                                                            token.equals(rhs.token)) {
                                                                                                                                                                                                                // total is the last check. true is returned only
                                                                                                                                                                                                                // after every earlier condition has passed.
                                                                                                                                                                                                                if (total == rhs.total) {
                                                                                                                                                                                                                    return true;
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever rhs is null or any check above failed, since each failed condition
        // skips all deeper nesting.
        return false;
    }

    /**
     * Returns a hash code value for this object.
     *
     * @return hash code value.
     */
    @Override
    public int hashCode() {
        // Every record hashes to 0, since no field affects the result. This keeps the rule that
        // equal objects share a hash code.
        return 0;
    }

    /**
     * Reads from the Protocol, reading all fields of the struct
     *
     * @param iprot The Protocol to read this struct from.
     */
    @Override
    public void read(Protocol iprot) throws ProtocolException {
        // readStructBegin opens the struct. Headers are then read one at a time until one with
        // mode 0 arrives.
        iprot.readStructBegin();
        LazyString field;
        while (true) {
            // readFieldBegin returns a LazyString whose mode and code are checked below. The same
            // type describes the keys that write passes out.
            field = iprot.readFieldBegin();
            // Mode 0 is the stop marker that write emits through writeFieldStop. Breaking here
            // skips readFieldEnd for that header and goes straight to readStructEnd.
            if (field.mode == 0) {
                break;
            }
            // The switch is keyed on field code, so fields can arrive in any order. A code that
            // appears twice is assigned again, and the later value wins.
            switch (field.code) {
                case 1:
                    // A code matched with the wrong mode is skipped rather than read, so the field
                    // keeps its previous value. For example, code 1 arriving with mode 8 leaves
                    // name unchanged.
                    if (field.mode == 11) {
                        name = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.mode);
                    }
                    break;
                case 2:
                    if (field.mode == 11) {
                        code = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.mode);
                    }
                    break;
                case 3:
                    if (field.mode == 11) {
                        label = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.mode);
                    }
                    break;
                case 4:
                    if (field.mode == 8) {
                        count = iprot.readInt();
                        // Only a successful read raises slot 0. A skipped count header leaves the
                        // flag as it was.
                        setCountSet(true);
                    } else {
                        ProtocolUtil.skip(iprot, field.mode);
                    }
                    break;
                case 5:
                    if (field.mode == 11) {
                        kind = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.mode);
                    }
                    break;
                case 6:
                    if (field.mode == 8) {
                        level = iprot.readInt();
                        setLevelSet(true);
                    } else {
                        ProtocolUtil.skip(iprot, field.mode);
                    }
                    break;
                case 7:
                    if (field.mode == 11) {
                        note = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.mode);
                    }
                    break;
                case 8:
                    if (field.mode == 10) {
                        // Mode 10 is read with readLong. A code 8 header carrying mode 8 is
                        // skipped instead of being widened to a long.
                        startTime = iprot.readLong();
                        setStartTimeSet(true);
                    } else {
                        ProtocolUtil.skip(iprot, field.mode);
                    }
                    break;
                case 9:
                    if (field.mode == 10) {
                        endTime = iprot.readLong();
                        setEndTimeSet(true);
                    } else {
                        ProtocolUtil.skip(iprot, field.mode);
                    }
                    break;
                case 10:
                    if (field.mode == 11) {
                        owner = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.mode);
                    }
                    break;
                case 12:
                    if (field.mode == 8) {
                        priority = iprot.readInt();
                        setPrioritySet(true);
                    } else {
                        ProtocolUtil.skip(iprot, field.mode);
                    }
                    break;
                case 13:
                    if (field.mode == 11) {
                        status = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.mode);
                    }
                    break;
                case 14:
                    if (field.mode == 10) {
                        createdAt = iprot.readLong();
                        setCreatedAtSet(true);
                    } else {
                        ProtocolUtil.skip(iprot, field.mode);
                    }
                    break;
                case 15:
                    if (field.mode == 10) {
                        updatedAt = iprot.readLong();
                        setUpdatedAtSet(true);
                    } else {
                        ProtocolUtil.skip(iprot, field.mode);
                    }
                    break;
                case 20:
                    if (field.mode == 11) {
                        url = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.mode);
                    }
                    break;
                case 21:
                    if (field.mode == 11) {
                        imageUrl = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.mode);
                    }
                    break;
                case 22:
                    if (field.mode == 11) {
                        iconUrl = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.mode);
                    }
                    break;
                case 23:
                    if (field.mode == 11) {
                        email = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.mode);
                    }
                    break;
                case 24:
                    if (field.mode == 11) {
                        phone = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.mode);
                    }
                    break;
                case 25:
                    if (field.mode == 11) {
                        address = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.mode);
                    }
                    break;
                case 26:
                    if (field.mode == 8) {
                        pages = iprot.readInt();
                        setPagesSet(true);
                    } else {
                        ProtocolUtil.skip(iprot, field.mode);
                    }
                    break;
                case 27:
                    if (field.mode == 11) {
                        region = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.mode);
                    }
                    break;
                case 28:
                    if (field.mode == 11) {
                        city = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.mode);
                    }
                    break;
                case 29:
                    if (field.mode == 11) {
                        zipCode = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.mode);
                    }
                    break;
                case 30:
                    if (field.mode == 11) {
                        country = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.mode);
                    }
                    break;
                case 31:
                    if (field.mode == 8) {
                        width = iprot.readInt();
                        setWidthSet(true);
                    } else {
                        ProtocolUtil.skip(iprot, field.mode);
                    }
                    break;
                case 32:
                    if (field.mode == 8) {
                        height = iprot.readInt();
                        setHeightSet(true);
                    } else {
                        ProtocolUtil.skip(iprot, field.mode);
                    }
                    break;
                case 33:
                    if (field.mode == 11) {
                        color = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.mode);
                    }
                    break;
                case 35:
                    if (field.mode == 11) {
                        font = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.mode);
                    }
                    break;
                case 36:
                    if (field.mode == 11) {
                        theme = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.mode);
                    }
                    break;
                case 37:
                    if (field.mode == 11) {
                        lang = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.mode);
                    }
                    break;
                case 38:
                    if (field.mode == 11) {
                        timezone = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.mode);
                    }
                    break;
                case 39:
                    if (field.mode == 11) {
                        format = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.mode);
                    }
                    break;
                case 40:
                    if (field.mode == 11) {
                        serial = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.mode);
                    }
                    break;
                case 41:
                    if (field.mode == 11) {
                        title = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.mode);
                    }
                    break;
                case 42:
                    if (field.mode == 11) {
                        subtitle = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.mode);
                    }
                    break;
                case 43:
                    if (field.mode == 11) {
                        caption = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.mode);
                    }
                    break;
                case 44:
                    if (field.mode == 11) {
                        description = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.mode);
                    }
                    break;
                case 45:
                    if (field.mode == 4) {
                        // readDouble matches mode 4, and slot 11 is then raised even when the
                        // value read is 0.0.
                        latitude = iprot.readDouble();
                        setLatitudeSet(true);
                    } else {
                        ProtocolUtil.skip(iprot, field.mode);
                    }
                    break;
                case 46:
                    if (field.mode == 4) {
                        longitude = iprot.readDouble();
                        setLongitudeSet(true);
                    } else {
                        ProtocolUtil.skip(iprot, field.mode);
                    }
                    break;
                case 47:
                    if (field.mode == 11) {
                        comment = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.mode);
                    }
                    break;
                case 60:
                    if (field.mode == 8) {
                        rank = iprot.readInt();
                        setRankSet(true);
                    } else {
                        ProtocolUtil.skip(iprot, field.mode);
                    }
                    break;
                case 61:
                    if (field.mode == 11) {
                        tag = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.mode);
                    }
                    break;
                case 62:
                    if (field.mode == 8) {
                        red = iprot.readInt();
                        setRedSet(true);
                    } else {
                        ProtocolUtil.skip(iprot, field.mode);
                    }
                    break;
                case 63:
                    if (field.mode == 8) {
                        green = iprot.readInt();
                        setGreenSet(true);
                    } else {
                        ProtocolUtil.skip(iprot, field.mode);
                    }
                    break;
                case 64:
                    if (field.mode == 8) {
                        blue = iprot.readInt();
                        setBlueSet(true);
                    } else {
                        ProtocolUtil.skip(iprot, field.mode);
                    }
                    break;
                case 65:
                    if (field.mode == 8) {
                        alpha = iprot.readInt();
                        setAlphaSet(true);
                    } else {
                        ProtocolUtil.skip(iprot, field.mode);
                    }
                    break;
                case 66:
                    if (field.mode == 8) {
                        top = iprot.readInt();
                        setTopSet(true);
                    } else {
                        ProtocolUtil.skip(iprot, field.mode);
                    }
                    break;
                case 67:
                    if (field.mode == 8) {
                        left = iprot.readInt();
                        setLeftSet(true);
                    } else {
                        ProtocolUtil.skip(iprot, field.mode);
                    }
                    break;
                case 68:
                    if (field.mode == 8) {
                        bottom = iprot.readInt();
                        setBottomSet(true);
                    } else {
                        ProtocolUtil.skip(iprot, field.mode);
                    }
                    break;
                case 69:
                    if (field.mode == 8) {
                        right = iprot.readInt();
                        setRightSet(true);
                    } else {
                        ProtocolUtil.skip(iprot, field.mode);
                    }
                    break;
                case 70:
                    if (field.mode == 8) {
                        margin = iprot.readInt();
                        setMarginSet(true);
                    } else {
                        ProtocolUtil.skip(iprot, field.mode);
                    }
                    break;
                case 71:
                    if (field.mode == 8) {
                        padding = iprot.readInt();
                        setPaddingSet(true);
                    } else {
                        ProtocolUtil.skip(iprot, field.mode);
                    }
                    break;
                case 72:
                    if (field.mode == 11) {
                        prefix = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.mode);
                    }
                    break;
                case 73:
                    if (field.mode == 11) {
                        suffix = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.mode);
                    }
                    break;
                case 74:
                    if (field.mode == 11) {
                        nickname = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.mode);
                    }
                    break;
                case 75:
                    if (field.mode == 11) {
                        alias = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.mode);
                    }
                    break;
                case 80:
                    if (field.mode == 8) {
                        score = iprot.readInt();
                        setScoreSet(true);
                    } else {
                        ProtocolUtil.skip(iprot, field.mode);
                    }
                    break;
                case 81:
                    if (field.mode == 11) {
                        reference = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.mode);
                    }
                    break;
                case 82:
                    if (field.mode == 11) {
                        token = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.mode);
                    }
                    break;
                case 90:
                    if (field.mode == 11) {
                        summary = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.mode);
                    }
                    break;
                // Reading version here sets slot 10, so a version that was present on the wire is
                // written out again by write and writeJson.
                case 91:
                    if (field.mode == 8) {
                        version = iprot.readInt();
                        setVersionSet(true);
                    } else {
                        ProtocolUtil.skip(iprot, field.mode);
                    }
                    break;
                case 92:
                    if (field.mode == 11) {
                        hash = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.mode);
                    }
                    break;
                // total, code 100, is the highest case. It is checked and flagged the same way as
                // the other ints.
                case 100:
                    if (field.mode == 8) {
                        total = iprot.readInt();
                        setTotalSet(true);
                    } else {
                        ProtocolUtil.skip(iprot, field.mode);
                    }
                    break;
                // Codes with no case, such as 11, 16 or 48, go to skip with their mode. Skipping
                // consumes the value, so the next readFieldBegin starts at the following header.
                default:
                    ProtocolUtil.skip(iprot, field.mode);
                    break;
            }
            // readFieldEnd runs after every field, whether read or skipped, which keeps each
            // header paired with its end.
            iprot.readFieldEnd();
        }
        // Reached only after the stop header. Fields not seen in the input keep the values they
        // had before read, so reading into a used record keeps its earlier values for absent
        // fields.
        iprot.readStructEnd();
        // validate runs after all fields are in place. It has no checks, so read never rejects a
        // record for missing fields.
        validate();
    }

    /**
     * Writes to the Protocol, writing all fields of the struct
     *
     * @param oprot The Protocol to write this struct to.
     */
    @Override
    public void write(Protocol oprot) throws ProtocolException {
        // Any exception from validate stops write before writeStructBegin, so oprot receives
        // nothing. For a new record with only name set to "a", write emits name, then every
        // primitive except version as 0 or 0.0, then the stop marker.
        validate();
        // Fields are emitted in ascending field code order: 1 to 39, 40 to 47, 60 to 75, 80 to 82,
        // 90 to 92, then 100. read accepts any order, because it dispatches on the code.
        oprot.writeStructBegin(structDesc);
        // Each String is written only when non-null. writeFieldBegin takes the key, whose mode 11
        // tells read to use readString for it.
        if (name != null) {
            oprot.writeFieldBegin(nameKey);
            oprot.writeString(name);
            oprot.writeFieldEnd();
        }
        if (code != null) {
            oprot.writeFieldBegin(codeKey);
            oprot.writeString(code);
            oprot.writeFieldEnd();
        }
        if (label != null) {
            oprot.writeFieldBegin(labelKey);
            oprot.writeString(label);
            oprot.writeFieldEnd();
        }
        // Count is written even when its flag is false. After one round trip, an unset count
        // arrives as 0 and read marks it present. The same holds for every primitive except
        // version.
        oprot.writeFieldBegin(countKey);
        oprot.writeInt(count);
        oprot.writeFieldEnd();
        if (kind != null) {
            oprot.writeFieldBegin(kindKey);
            oprot.writeString(kind);
            oprot.writeFieldEnd();
        }
        // level is written unconditionally under code 6, so a reader always sees it and raises
        // slot 1.
        oprot.writeFieldBegin(levelKey);
        oprot.writeInt(level);
        oprot.writeFieldEnd();
        if (note != null) {
            oprot.writeFieldBegin(noteKey);
            oprot.writeString(note);
            oprot.writeFieldEnd();
        }
        // Longs use writeLong to match mode 10 on startTimeKey; a different writer here would make
        // read skip the field.
        oprot.writeFieldBegin(startTimeKey);
        oprot.writeLong(startTime);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(endTimeKey);
        oprot.writeLong(endTime);
        oprot.writeFieldEnd();
        if (owner != null) {
            oprot.writeFieldBegin(ownerKey);
            oprot.writeString(owner);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldBegin(priorityKey);
        oprot.writeInt(priority);
        oprot.writeFieldEnd();
        if (status != null) {
            oprot.writeFieldBegin(statusKey);
            oprot.writeString(status);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldBegin(createdAtKey);
        oprot.writeLong(createdAt);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(updatedAtKey);
        oprot.writeLong(updatedAt);
        oprot.writeFieldEnd();
        if (url != null) {
            oprot.writeFieldBegin(urlKey);
            oprot.writeString(url);
            oprot.writeFieldEnd();
        }
        if (imageUrl != null) {
            oprot.writeFieldBegin(imageUrlKey);
            oprot.writeString(imageUrl);
            oprot.writeFieldEnd();
        }
        if (iconUrl != null) {
            oprot.writeFieldBegin(iconUrlKey);
            oprot.writeString(iconUrl);
            oprot.writeFieldEnd();
        }
        if (email != null) {
            oprot.writeFieldBegin(emailKey);
            oprot.writeString(email);
            oprot.writeFieldEnd();
        }
        if (phone != null) {
            oprot.writeFieldBegin(phoneKey);
            oprot.writeString(phone);
            oprot.writeFieldEnd();
        }
        if (address != null) {
            oprot.writeFieldBegin(addressKey);
            oprot.writeString(address);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldBegin(pagesKey);
        oprot.writeInt(pages);
        oprot.writeFieldEnd();
        if (region != null) {
            oprot.writeFieldBegin(regionKey);
            oprot.writeString(region);
            oprot.writeFieldEnd();
        }
        if (city != null) {
            oprot.writeFieldBegin(cityKey);
            oprot.writeString(city);
            oprot.writeFieldEnd();
        }
        if (zipCode != null) {
            oprot.writeFieldBegin(zipCodeKey);
            oprot.writeString(zipCode);
            oprot.writeFieldEnd();
        }
        if (country != null) {
            oprot.writeFieldBegin(countryKey);
            oprot.writeString(country);
            oprot.writeFieldEnd();
        }
        // width and height follow as codes 31 and 32, both as ints, even when both are 0.
        oprot.writeFieldBegin(widthKey);
        oprot.writeInt(width);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(heightKey);
        oprot.writeInt(height);
        oprot.writeFieldEnd();
        if (color != null) {
            oprot.writeFieldBegin(colorKey);
            oprot.writeString(color);
            oprot.writeFieldEnd();
        }
        if (font != null) {
            oprot.writeFieldBegin(fontKey);
            oprot.writeString(font);
            oprot.writeFieldEnd();
        }
        if (theme != null) {
            oprot.writeFieldBegin(themeKey);
            oprot.writeString(theme);
            oprot.writeFieldEnd();
        }
        if (lang != null) {
            oprot.writeFieldBegin(langKey);
            oprot.writeString(lang);
            oprot.writeFieldEnd();
        }
        if (timezone != null) {
            oprot.writeFieldBegin(timezoneKey);
            oprot.writeString(timezone);
            oprot.writeFieldEnd();
        }
        if (format != null) {
            oprot.writeFieldBegin(formatKey);
            oprot.writeString(format);
            oprot.writeFieldEnd();
        }
        if (serial != null) {
            oprot.writeFieldBegin(serialKey);
            oprot.writeString(serial);
            oprot.writeFieldEnd();
        }
        if (title != null) {
            oprot.writeFieldBegin(titleKey);
            oprot.writeString(title);
            oprot.writeFieldEnd();
        }
        if (subtitle != null) {
            oprot.writeFieldBegin(subtitleKey);
            oprot.writeString(subtitle);
            oprot.writeFieldEnd();
        }
        if (caption != null) {
            oprot.writeFieldBegin(captionKey);
            oprot.writeString(caption);
            oprot.writeFieldEnd();
        }
        if (description != null) {
            oprot.writeFieldBegin(descriptionKey);
            oprot.writeString(description);
            oprot.writeFieldEnd();
        }
        // Latitude and longitude are written unconditionally, as doubles, matching mode 4 in
        // read.
        oprot.writeFieldBegin(latitudeKey);
        oprot.writeDouble(latitude);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(longitudeKey);
        oprot.writeDouble(longitude);
        oprot.writeFieldEnd();
        if (comment != null) {
            oprot.writeFieldBegin(commentKey);
            oprot.writeString(comment);
            oprot.writeFieldEnd();
        }
        // rank, code 60, comes between comment and tag, which keeps the codes ascending.
        oprot.writeFieldBegin(rankKey);
        oprot.writeInt(rank);
        oprot.writeFieldEnd();
        if (tag != null) {
            oprot.writeFieldBegin(tagKey);
            oprot.writeString(tag);
            oprot.writeFieldEnd();
        }
        // The color and box ints from red through padding go out as codes 62 to 71 in a fixed run
        // of ten writes, with no null or flag test.
        oprot.writeFieldBegin(redKey);
        oprot.writeInt(red);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(greenKey);
        oprot.writeInt(green);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(blueKey);
        oprot.writeInt(blue);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(alphaKey);
        oprot.writeInt(alpha);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(topKey);
        oprot.writeInt(top);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(leftKey);
        oprot.writeInt(left);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(bottomKey);
        oprot.writeInt(bottom);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(rightKey);
        oprot.writeInt(right);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(marginKey);
        oprot.writeInt(margin);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(paddingKey);
        oprot.writeInt(padding);
        oprot.writeFieldEnd();
        if (prefix != null) {
            oprot.writeFieldBegin(prefixKey);
            oprot.writeString(prefix);
            oprot.writeFieldEnd();
        }
        if (suffix != null) {
            oprot.writeFieldBegin(suffixKey);
            oprot.writeString(suffix);
            oprot.writeFieldEnd();
        }
        if (nickname != null) {
            oprot.writeFieldBegin(nicknameKey);
            oprot.writeString(nickname);
            oprot.writeFieldEnd();
        }
        if (alias != null) {
            oprot.writeFieldBegin(aliasKey);
            oprot.writeString(alias);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldBegin(scoreKey);
        oprot.writeInt(score);
        oprot.writeFieldEnd();
        if (reference != null) {
            oprot.writeFieldBegin(referenceKey);
            oprot.writeString(reference);
            oprot.writeFieldEnd();
        }
        if (token != null) {
            oprot.writeFieldBegin(tokenKey);
            oprot.writeString(token);
            oprot.writeFieldEnd();
        }
        if (summary != null) {
            oprot.writeFieldBegin(summaryKey);
            oprot.writeString(summary);
            oprot.writeFieldEnd();
        }
        // Unlike every other primitive, version is emitted only when slot 10 is set. A stream from
        // a record that never set it has no code 91 header, and the reader leaves its own version
        // untouched.
        if (isVersionSet()) {
            oprot.writeFieldBegin(versionKey);
            oprot.writeInt(version);
            oprot.writeFieldEnd();
        }
        if (hash != null) {
            oprot.writeFieldBegin(hashKey);
            oprot.writeString(hash);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldBegin(totalKey);
        oprot.writeInt(total);
        oprot.writeFieldEnd();
        // The stop marker ends the read loop. Without it the reader would take the next
        // bytes as another field header.
        oprot.writeFieldStop();
        // writeStructEnd closes what writeStructBegin opened and comes after the stop marker.
        oprot.writeStructEnd();
    }

    /**
     * No field of this struct is required, so there is nothing to check.
     */
    public void validate() {
    }

    /**
     * Gets the values of the fields from the JSONObject and assign the values to
     * the corresponding fields.
     *
     * @param o JSON object to read the field values from.
     */
    @Override
    public void readJson(JSONObject o) throws ProtocolException {
        // validate runs before any key is read, so it sees the record as it was before this call.
        validate();

        // Any exception from the lookups is wrapped in ProtocolException. Fields assigned before
        // the failure keep their new values, since nothing is rolled back.
        try {
            // Each field is assigned only when its key exists in o. Keys absent from the JSON
            // leave the current value in place, and keys that match no field are ignored.
            if (o.has(nameKey.getDecrypted())) {
                // optString turns a non-string value into text, so a numeric name such as 42
                // becomes the string "42".
                name = o.optString(nameKey.getDecrypted());
            }
            if (o.has(codeKey.getDecrypted())) {
                code = o.optString(codeKey.getDecrypted());
            }
            if (o.has(labelKey.getDecrypted())) {
                label = o.optString(labelKey.getDecrypted());
            }
            if (o.has(countKey.getDecrypted())) {
                // optInt reads numbers and numeric text. A value it cannot convert gives 0, yet
                // slot 0 is still raised, so a key holding "abc" leaves count at 0 and marked
                // present. A fractional 3.9 becomes 3.
                count = o.optInt(countKey.getDecrypted());
                setCountSet(true);
            }
            if (o.has(kindKey.getDecrypted())) {
                kind = o.optString(kindKey.getDecrypted());
            }
            if (o.has(levelKey.getDecrypted())) {
                level = o.optInt(levelKey.getDecrypted());
                setLevelSet(true);
            }
            if (o.has(noteKey.getDecrypted())) {
                note = o.optString(noteKey.getDecrypted());
            }
            if (o.has(startTimeKey.getDecrypted())) {
                // optLong keeps the full 64-bit range for startTime, so 9000000000 arrives intact
                // where optInt would not.
                startTime = o.optLong(startTimeKey.getDecrypted());
                setStartTimeSet(true);
            }
            if (o.has(endTimeKey.getDecrypted())) {
                endTime = o.optLong(endTimeKey.getDecrypted());
                setEndTimeSet(true);
            }
            if (o.has(ownerKey.getDecrypted())) {
                owner = o.optString(ownerKey.getDecrypted());
            }
            if (o.has(priorityKey.getDecrypted())) {
                priority = o.optInt(priorityKey.getDecrypted());
                setPrioritySet(true);
            }
            if (o.has(statusKey.getDecrypted())) {
                status = o.optString(statusKey.getDecrypted());
            }
            if (o.has(createdAtKey.getDecrypted())) {
                createdAt = o.optLong(createdAtKey.getDecrypted());
                setCreatedAtSet(true);
            }
            if (o.has(updatedAtKey.getDecrypted())) {
                updatedAt = o.optLong(updatedAtKey.getDecrypted());
                setUpdatedAtSet(true);
            }
            if (o.has(urlKey.getDecrypted())) {
                url = o.optString(urlKey.getDecrypted());
            }
            if (o.has(imageUrlKey.getDecrypted())) {
                imageUrl = o.optString(imageUrlKey.getDecrypted());
            }
            if (o.has(iconUrlKey.getDecrypted())) {
                iconUrl = o.optString(iconUrlKey.getDecrypted());
            }
            if (o.has(emailKey.getDecrypted())) {
                email = o.optString(emailKey.getDecrypted());
            }
            if (o.has(phoneKey.getDecrypted())) {
                phone = o.optString(phoneKey.getDecrypted());
            }
            if (o.has(addressKey.getDecrypted())) {
                address = o.optString(addressKey.getDecrypted());
            }
            if (o.has(pagesKey.getDecrypted())) {
                pages = o.optInt(pagesKey.getDecrypted());
                setPagesSet(true);
            }
            if (o.has(regionKey.getDecrypted())) {
                region = o.optString(regionKey.getDecrypted());
            }
            if (o.has(cityKey.getDecrypted())) {
                city = o.optString(cityKey.getDecrypted());
            }
            if (o.has(zipCodeKey.getDecrypted())) {
                zipCode = o.optString(zipCodeKey.getDecrypted());
            }
            if (o.has(countryKey.getDecrypted())) {
                country = o.optString(countryKey.getDecrypted());
            }
            if (o.has(widthKey.getDecrypted())) {
                width = o.optInt(widthKey.getDecrypted());
                setWidthSet(true);
            }
            if (o.has(heightKey.getDecrypted())) {
                height = o.optInt(heightKey.getDecrypted());
                setHeightSet(true);
            }
            if (o.has(colorKey.getDecrypted())) {
                color = o.optString(colorKey.getDecrypted());
            }
            if (o.has(fontKey.getDecrypted())) {
                font = o.optString(fontKey.getDecrypted());
            }
            if (o.has(themeKey.getDecrypted())) {
                theme = o.optString(themeKey.getDecrypted());
            }
            if (o.has(langKey.getDecrypted())) {
                lang = o.optString(langKey.getDecrypted());
            }
            if (o.has(timezoneKey.getDecrypted())) {
                timezone = o.optString(timezoneKey.getDecrypted());
            }
            if (o.has(formatKey.getDecrypted())) {
                format = o.optString(formatKey.getDecrypted());
            }
            if (o.has(serialKey.getDecrypted())) {
                serial = o.optString(serialKey.getDecrypted());
            }
            if (o.has(titleKey.getDecrypted())) {
                title = o.optString(titleKey.getDecrypted());
            }
            if (o.has(subtitleKey.getDecrypted())) {
                subtitle = o.optString(subtitleKey.getDecrypted());
            }
            if (o.has(captionKey.getDecrypted())) {
                caption = o.optString(captionKey.getDecrypted());
            }
            if (o.has(descriptionKey.getDecrypted())) {
                description = o.optString(descriptionKey.getDecrypted());
            }
            if (o.has(latitudeKey.getDecrypted())) {
                // optDouble yields NaN for a value it cannot read as a number, and the flag is
                // still set to true. A NaN stored here later makes writeJson fail, because org.json
                // rejects non-finite numbers.
                latitude = o.optDouble(latitudeKey.getDecrypted());
                setLatitudeSet(true);
            }
            if (o.has(longitudeKey.getDecrypted())) {
                // longitude follows the same path as latitude: optDouble, then slot 12 raised
                // whenever the key exists.
                longitude = o.optDouble(longitudeKey.getDecrypted());
                setLongitudeSet(true);
            }
            if (o.has(commentKey.getDecrypted())) {
                comment = o.optString(commentKey.getDecrypted());
            }
            if (o.has(rankKey.getDecrypted())) {
                rank = o.optInt(rankKey.getDecrypted());
                setRankSet(true);
            }
            if (o.has(tagKey.getDecrypted())) {
                tag = o.optString(tagKey.getDecrypted());
            }
            if (o.has(redKey.getDecrypted())) {
                red = o.optInt(redKey.getDecrypted());
                setRedSet(true);
            }
            if (o.has(greenKey.getDecrypted())) {
                green = o.optInt(greenKey.getDecrypted());
                setGreenSet(true);
            }
            if (o.has(blueKey.getDecrypted())) {
                blue = o.optInt(blueKey.getDecrypted());
                setBlueSet(true);
            }
            if (o.has(alphaKey.getDecrypted())) {
                alpha = o.optInt(alphaKey.getDecrypted());
                setAlphaSet(true);
            }
            if (o.has(topKey.getDecrypted())) {
                top = o.optInt(topKey.getDecrypted());
                setTopSet(true);
            }
            if (o.has(leftKey.getDecrypted())) {
                left = o.optInt(leftKey.getDecrypted());
                setLeftSet(true);
            }
            if (o.has(bottomKey.getDecrypted())) {
                bottom = o.optInt(bottomKey.getDecrypted());
                setBottomSet(true);
            }
            if (o.has(rightKey.getDecrypted())) {
                right = o.optInt(rightKey.getDecrypted());
                setRightSet(true);
            }
            if (o.has(marginKey.getDecrypted())) {
                margin = o.optInt(marginKey.getDecrypted());
                setMarginSet(true);
            }
            if (o.has(paddingKey.getDecrypted())) {
                padding = o.optInt(paddingKey.getDecrypted());
                setPaddingSet(true);
            }
            if (o.has(prefixKey.getDecrypted())) {
                prefix = o.optString(prefixKey.getDecrypted());
            }
            if (o.has(suffixKey.getDecrypted())) {
                suffix = o.optString(suffixKey.getDecrypted());
            }
            if (o.has(nicknameKey.getDecrypted())) {
                nickname = o.optString(nicknameKey.getDecrypted());
            }
            if (o.has(aliasKey.getDecrypted())) {
                alias = o.optString(aliasKey.getDecrypted());
            }
            if (o.has(scoreKey.getDecrypted())) {
                score = o.optInt(scoreKey.getDecrypted());
                setScoreSet(true);
            }
            if (o.has(referenceKey.getDecrypted())) {
                reference = o.optString(referenceKey.getDecrypted());
            }
            if (o.has(tokenKey.getDecrypted())) {
                token = o.optString(tokenKey.getDecrypted());
            }
            if (o.has(summaryKey.getDecrypted())) {
                summary = o.optString(summaryKey.getDecrypted());
            }
            // Marking version present here means a version that came in from JSON is emitted again
            // by write and writeJson.
            if (o.has(versionKey.getDecrypted())) {
                // optInt applies here as well, so a non-numeric version yields 0 with slot 10 set,
                // and that 0 is then written by write and writeJson.
                version = o.optInt(versionKey.getDecrypted());
                setVersionSet(true);
            }
            if (o.has(hashKey.getDecrypted())) {
                hash = o.optString(hashKey.getDecrypted());
            }
            if (o.has(totalKey.getDecrypted())) {
                total = o.optInt(totalKey.getDecrypted());
                setTotalSet(true);
            }
        } catch (Exception e) {
            // Rethrowing as ProtocolException gives readJson the same checked exception type as
            // read.
            throw new ProtocolException(e);
        }
    }

    /**
     * Puts the name/value pair of each field into the given JSON object.
     *
     * @param o JSON object to write the field values to.
     */
    @Override
    public void writeJson(JSONObject o) throws ProtocolException {
        // As in write, this runs before any key is put into o.
        validate();

        // Failures from put, such as a non-finite double, are caught below and rethrown as
        // ProtocolException. Keys put before the failure remain in o.
        try {
            if (name != null) {
                // put replaces any entry already under the same name in o and leaves entries under
                // other names alone, so writing into a filled object merges rather than clears it.
                o.put(nameKey.getDecrypted(), name);
            }
            if (code != null) {
                o.put(codeKey.getDecrypted(), code);
            }
            if (label != null) {
                o.put(labelKey.getDecrypted(), label);
            }
            // count is put even when 0, so the output always has this key, and readJson on it will
            // raise slot 0.
            o.put(countKey.getDecrypted(), count);
            if (kind != null) {
                o.put(kindKey.getDecrypted(), kind);
            }
            o.put(levelKey.getDecrypted(), level);
            if (note != null) {
                o.put(noteKey.getDecrypted(), note);
            }
            // startTime is put as a long, which readJson reads back with optLong without loss.
            o.put(startTimeKey.getDecrypted(), startTime);
            o.put(endTimeKey.getDecrypted(), endTime);
            if (owner != null) {
                o.put(ownerKey.getDecrypted(), owner);
            }
            o.put(priorityKey.getDecrypted(), priority);
            if (status != null) {
                o.put(statusKey.getDecrypted(), status);
            }
            o.put(createdAtKey.getDecrypted(), createdAt);
            o.put(updatedAtKey.getDecrypted(), updatedAt);
            if (url != null) {
                o.put(urlKey.getDecrypted(), url);
            }
            if (imageUrl != null) {
                o.put(imageUrlKey.getDecrypted(), imageUrl);
            }
            if (iconUrl != null) {
                o.put(iconUrlKey.getDecrypted(), iconUrl);
            }
            if (email != null) {
                o.put(emailKey.getDecrypted(), email);
            }
            if (phone != null) {
                o.put(phoneKey.getDecrypted(), phone);
            }
            if (address != null) {
                o.put(addressKey.getDecrypted(), address);
            }
            o.put(pagesKey.getDecrypted(), pages);
            if (region != null) {
                o.put(regionKey.getDecrypted(), region);
            }
            if (city != null) {
                o.put(cityKey.getDecrypted(), city);
            }
            if (zipCode != null) {
                o.put(zipCodeKey.getDecrypted(), zipCode);
            }
            if (country != null) {
                o.put(countryKey.getDecrypted(), country);
            }
            o.put(widthKey.getDecrypted(), width);
            o.put(heightKey.getDecrypted(), height);
            if (color != null) {
                o.put(colorKey.getDecrypted(), color);
            }
            if (font != null) {
                o.put(fontKey.getDecrypted(), font);
            }
            if (theme != null) {
                o.put(themeKey.getDecrypted(), theme);
            }
            if (lang != null) {
                o.put(langKey.getDecrypted(), lang);
            }
            if (timezone != null) {
                o.put(timezoneKey.getDecrypted(), timezone);
            }
            if (format != null) {
                o.put(formatKey.getDecrypted(), format);
            }
            if (serial != null) {
                o.put(serialKey.getDecrypted(), serial);
            }
            if (title != null) {
                o.put(titleKey.getDecrypted(), title);
            }
            if (subtitle != null) {
                o.put(subtitleKey.getDecrypted(), subtitle);
            }
            if (caption != null) {
                o.put(captionKey.getDecrypted(), caption);
            }
            if (description != null) {
                o.put(descriptionKey.getDecrypted(), description);
            }
            // latitude and longitude are put unconditionally as doubles, so a round trip through
            // readJson raises slots 11 and 12 even if they were unset.
            o.put(latitudeKey.getDecrypted(), latitude);
            o.put(longitudeKey.getDecrypted(), longitude);
            if (comment != null) {
                o.put(commentKey.getDecrypted(), comment);
            }
            o.put(rankKey.getDecrypted(), rank);
            if (tag != null) {
                o.put(tagKey.getDecrypted(), tag);
            }
            // The ten color and box ints are always put, zeros included, in the same way as write.
            o.put(redKey.getDecrypted(), red);
            o.put(greenKey.getDecrypted(), green);
            o.put(blueKey.getDecrypted(), blue);
            o.put(alphaKey.getDecrypted(), alpha);
            o.put(topKey.getDecrypted(), top);
            o.put(leftKey.getDecrypted(), left);
            o.put(bottomKey.getDecrypted(), bottom);
            o.put(rightKey.getDecrypted(), right);
            o.put(marginKey.getDecrypted(), margin);
            o.put(paddingKey.getDecrypted(), padding);
            if (prefix != null) {
                o.put(prefixKey.getDecrypted(), prefix);
            }
            if (suffix != null) {
                o.put(suffixKey.getDecrypted(), suffix);
            }
            if (nickname != null) {
                o.put(nicknameKey.getDecrypted(), nickname);
            }
            if (alias != null) {
                o.put(aliasKey.getDecrypted(), alias);
            }
            o.put(scoreKey.getDecrypted(), score);
            if (reference != null) {
                o.put(referenceKey.getDecrypted(), reference);
            }
            if (token != null) {
                o.put(tokenKey.getDecrypted(), token);
            }
            if (summary != null) {
                o.put(summaryKey.getDecrypted(), summary);
            }
            // version gets a key only when slot 10 is set. When the key is absent, readJson on
            // this output leaves the target's version as it was.
            if (isVersionSet()) {
                o.put(versionKey.getDecrypted(), version);
            }
            if (hash != null) {
                o.put(hashKey.getDecrypted(), hash);
            }
            // total is always put, so its key is present in every object this method produces.
            o.put(totalKey.getDecrypted(), total);
        } catch (Exception e) {
            // Wrapping gives writeJson the same failure type as write.
            throw new ProtocolException(e);
        }
    }
}
