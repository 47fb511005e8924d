/*
 * Holds one record of 61 scalar fields and a Vector of ArticleInfo segments, and moves it both
 * ways between a Protocol stream and a JSONObject. Callers fill it through setters or through read
 * and readJson, then emit it through write or writeJson; each of those four methods calls prepare,
 * and both emitters send timestamp first, then segments, then the remaining fields in one fixed
 * order. Strings count as present when non-null, while every primitive owns a slot in a boolean
 * presence array, and only the priority slot changes what is compared or emitted. read and
 * readJson assign only the fields their input names, so reading into a used record merges with
 * what it already held.
 */
package com.app.model;

import java.util.Enumeration;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Record that moves between a Protocol stream (read/write) and a JSONObject
 * (readJson/writeJson). Both formats name fields through the LazyString constants below: the stream
 * uses each constant as a field header, and JSON uses its getDecrypted() text as the key.
 */
public class SyncRecord implements JsonStruct {
	
	/**
	 * Passed to writeStructBegin at the start of each write; read calls readStructBegin with no
	 * descriptor, so nothing on the reading side checks it.
	 */
	private final static StructDesc STRUCT_NAME = new StructDesc("");    
    /**
     * For every constant, the byte matches the mode read requires for that field: 10 with
     * readI64, 11 with readString, 8 with readI32, 4 with readDouble and 15 with a list. The short
     * matches the case code in read. Adding or renumbering a field means changing the
     * constant, its read case, its write block and both JSON blocks together.
     */
    public final static LazyString TIMESTAMP = new LazyString("423CC00D70E87B45D0F447C864ADB244", (byte)10, (short)1, CipherSettings.getInstance());
    /**
     * Codes are not contiguous: after timestamp's 1 they run from 101, with no constant for 111,
     * 116 to 119, 134, 148 to 159, 172 to 179, 183 to 189 or 193 to 199. A field arriving with one
     * of those codes falls into the default branch of read and is skipped.
     */
    public final static LazyString NAME = new LazyString("89CE3D64A8CAE7E10039D716A36DF212", (byte)11, (short)101, CipherSettings.getInstance());
    public final static LazyString TITLE = new LazyString("187FEDD718CBD8CABA24B192BD08817A", (byte)11, (short)102, CipherSettings.getInstance());
    public final static LazyString DESCRIPTION = new LazyString("9C24B8B1A1D801777CEF3789EA069834", (byte)11, (short)103, CipherSettings.getInstance());
    public final static LazyString COUNT = new LazyString("EB557B2BBD764F06DD8913F158CA383B", (byte)8, (short)104, CipherSettings.getInstance());
    public final static LazyString URL = new LazyString("5E148AC698469A9CA3ABCF3360A7B5F6", (byte)11, (short)105, CipherSettings.getInstance());
    public final static LazyString RANK = new LazyString("18BBF468F0B8ECC928FC47BACA307E2F", (byte)8, (short)106, CipherSettings.getInstance());
    public final static LazyString TOKEN = new LazyString("269F672533E333D7477B137D80C30668", (byte)11, (short)107, CipherSettings.getInstance());
    public final static LazyString CREATED_AT = new LazyString("F8FF5C0EA3C5E9A455DC9FB0D390AFC7", (byte)10, (short)108, CipherSettings.getInstance());
    public final static LazyString UPDATED_AT = new LazyString("6DF13E12AFD5A2A3A4CC6B9717BB1031", (byte)10, (short)109, CipherSettings.getInstance());
    public final static LazyString OWNER_ID = new LazyString("960A80D113D8F38E3B6FDDE5DC8150F4", (byte)11, (short)110, CipherSettings.getInstance());
    public final static LazyString LEVEL = new LazyString("448BB43B8D0F20F5808C4C9611AFFA76", (byte)8, (short)112, CipherSettings.getInstance());
    public final static LazyString COMMENT = new LazyString("2C3488A9BDAED7E4F73DE486F8AE8E1EAFDC5C9458AA064E6E332B103922D9B3", (byte)11, (short)113, CipherSettings.getInstance());
    public final static LazyString START_TIME = new LazyString("262FEC0A927346F1C5732AEC614218D1", (byte)10, (short)114, CipherSettings.getInstance());
    public final static LazyString END_TIME = new LazyString("458723E5EF3C09F0ABFF105290921B84", (byte)10, (short)115, CipherSettings.getInstance());
    public final static LazyString REGION = new LazyString("403E2A8616805D3742CDC22F311F4811", (byte)11, (short)120, CipherSettings.getInstance());
    public final static LazyString LABEL = new LazyString("5D76F0A337130C695C5BA35831D48B4D", (byte)11, (short)121, CipherSettings.getInstance());
    public final static LazyString SOURCE = new LazyString("1CBD660159697BECE21DC822211418A6", (byte)11, (short)122, CipherSettings.getInstance());
    public final static LazyString TARGET = new LazyString("E75948177F71D3AF1ABA0EA3E7B6D6FA", (byte)11, (short)123, CipherSettings.getInstance());
    public final static LazyString HOST = new LazyString("E93C2887E2A4B116ADF7F336DBD840D2", (byte)11, (short)124, CipherSettings.getInstance());
    public final static LazyString PATH = new LazyString("3C531248FE490CA91C995A973BBB73F3", (byte)11, (short)125, CipherSettings.getInstance());
    public final static LazyString PORT = new LazyString("32153BC75590A66E4E7C8C8E3CAEC4D6", (byte)8, (short)126, CipherSettings.getInstance());
    public final static LazyString KEY = new LazyString("9503AFE6358FE90CFEF7931FA2A4167B", (byte)11, (short)127, CipherSettings.getInstance());
    public final static LazyString VALUE = new LazyString("2B2272222D36E979F305C242297FEB8C", (byte)11, (short)128, CipherSettings.getInstance());
    public final static LazyString VERSION = new LazyString("7011DBA6307199B4A4ACFBBEC422F83C", (byte)11, (short)129, CipherSettings.getInstance());
    public final static LazyString OWNER = new LazyString("134C1B2714EDADD7EDFC8040719359D5", (byte)11, (short)130, CipherSettings.getInstance());
    public final static LazyString WIDTH = new LazyString("9281241A99EB085FBF27E2022BD664C5", (byte)8, (short)131, CipherSettings.getInstance());
    public final static LazyString HEIGHT = new LazyString("9F18E72C33352631121635738AAF4B53", (byte)8, (short)132, CipherSettings.getInstance());
    public final static LazyString COLOR = new LazyString("20500E9F786EBE4858FA9930154B4837", (byte)11, (short)133, CipherSettings.getInstance());
    public final static LazyString ICON = new LazyString("36F8C7E7EC8E56FDC42A521B155FD6D0", (byte)11, (short)135, CipherSettings.getInstance());
    public final static LazyString IMAGE = new LazyString("52626C0616C1C896CBFF45E6E8D9EDCD", (byte)11, (short)136, CipherSettings.getInstance());
    public final static LazyString THUMBNAIL = new LazyString("905573F10E790DC9C8C743A798B6D34D", (byte)11, (short)137, CipherSettings.getInstance());
    public final static LazyString LINK = new LazyString("F3D0152A53804B49DF7A94B74AD79706", (byte)11, (short)138, CipherSettings.getInstance());
    public final static LazyString CATEGORY = new LazyString("D1A100FAAA5CE60C5E7CF08D57225DF5", (byte)11, (short)139, CipherSettings.getInstance());
    /**
     * TAG is declared among the 13x constants but carries code 190, grouped with priority (191)
     * and note (192); declaration order has no effect here, since read dispatches on the code and
     * write, readJson and writeJson each follow their own fixed order.
     */
    public final static LazyString TAG = new LazyString("7F0AADA4CF0F3CEB0F28E896451DB1A8", (byte)11, (short)190, CipherSettings.getInstance());
    public final static LazyString PRIORITY = new LazyString("F4EC4C6E255795B5D85EF0848FE15335", (byte)8, (short)191, CipherSettings.getInstance());
    public final static LazyString NOTE = new LazyString("E95D08561EF2CEBA2095DF0C18D77C1D", (byte)11, (short)192, CipherSettings.getInstance());
    public final static LazyString EMAIL = new LazyString("923C64C0A8FE5FCED82E2D331F107926", (byte)11, (short)140, CipherSettings.getInstance());
    public final static LazyString PHONE = new LazyString("ABDA71AAD92F890BA1D89FE0CA2DCEE5", (byte)11, (short)141, CipherSettings.getInstance());
    public final static LazyString ADDRESS = new LazyString("2CBAFB3F8DD4BC85D465108E495E1899", (byte)11, (short)142, CipherSettings.getInstance());
    public final static LazyString CITY = new LazyString("1A75A9787EFC22E4612633AED3710F77", (byte)11, (short)143, CipherSettings.getInstance());
    public final static LazyString COUNTRY = new LazyString("CCDA84E7725D22552D029C22BAAC65DD", (byte)11, (short)144, CipherSettings.getInstance());
    /**
     * LATITUDE and LONGITUDE are the only double fields, so they are the only ones read with
     * readDouble, written with writeDouble and compared as doubles in isEqualTo.
     */
    public final static LazyString LATITUDE = new LazyString("670AEEBF1BB2ADB31675FC96BD290DC6", (byte)4, (short)145, CipherSettings.getInstance());
    public final static LazyString LONGITUDE = new LazyString("FFB0FA8A20CC62B02ED2BB3D269A481D", (byte)4, (short)146, CipherSettings.getInstance());
    public final static LazyString ZIP_CODE = new LazyString("C336D5B5A117AE7AD0E14F7BB4191C0D", (byte)11, (short)147, CipherSettings.getInstance());
    public final static LazyString SCORE = new LazyString("C3A1DA465029EC58077D2EE21BFFCA1F", (byte)8, (short)160, CipherSettings.getInstance());
    public final static LazyString SUMMARY = new LazyString("BB9B0710A53A43FBD7AA0C6DA8119B36", (byte)11, (short)161, CipherSettings.getInstance());
    public final static LazyString RATING = new LazyString("F9DE9E00E5FEB29E08994B29C0432D48", (byte)8, (short)162, CipherSettings.getInstance());
    public final static LazyString VOTES = new LazyString("67EFA087A90A130EF2DA5946E2671E34", (byte)8, (short)163, CipherSettings.getInstance());
    public final static LazyString VIEWS = new LazyString("B728DC89756053FC4F6B183AE7C03130", (byte)8, (short)164, CipherSettings.getInstance());
    public final static LazyString LIKES = new LazyString("F7C0460E57A9AEF2E4A8B7C8235CA333", (byte)8, (short)165, CipherSettings.getInstance());
    public final static LazyString SHARES = new LazyString("247D600ACB99D340E5C5482BDDAF6935", (byte)8, (short)166, CipherSettings.getInstance());
    public final static LazyString COMMENTS = new LazyString("1845AC34FF249D782B946F57F79EAEF2", (byte)8, (short)167, CipherSettings.getInstance());
    public final static LazyString REPORTS = new LazyString("6FE8561A2FA9F8637BB12BD82E737D7F", (byte)8, (short)168, CipherSettings.getInstance());
    public final static LazyString BOOKMARKS = new LazyString("1B1D0B454E2C03BC5B4824CC077CDADB", (byte)8, (short)169, CipherSettings.getInstance());
    public final static LazyString DOWNLOADS = new LazyString("2E206EFC7F24C7A14500D3D8E51246AC", (byte)8, (short)170, CipherSettings.getInstance());
    public final static LazyString UPLOADS = new LazyString("8675A67A13731FC17F0799F5BFCB87ED", (byte)8, (short)171, CipherSettings.getInstance());
    public final static LazyString FLAGS = new LazyString("890906AAE02B3E97D58375E65E9FBAA8", (byte)8, (short)180, CipherSettings.getInstance());
    public final static LazyString BIO = new LazyString("4087620E3EE91882B79D3561B297D1A7", (byte)11, (short)181, CipherSettings.getInstance());
    public final static LazyString WEBSITE = new LazyString("CB5B6A60CFC736C3A861160C9117C326", (byte)11, (short)182, CipherSettings.getInstance());
    /**
     * REVISION has the highest code and is the last field write emits before the stop marker;
     * writeJson likewise puts it last.
     */
    public final static LazyString REVISION = new LazyString("86F46EC36EEC61DEA624CF241F20ADA8", (byte)8, (short)200, CipherSettings.getInstance());
    /**
     * Segments carry mode 15 and code 21, far below the other codes. They are handled in case 21
     * of read, and write emits them right after timestamp.
     */
    public final static LazyString SEGMENTS = new LazyString("B517B1F8A5B2301731523448338821E1", (byte)15, (short)21, CipherSettings.getInstance());
        
    /**
     * timestamp is the first test in isEqualTo and the first field write emits; write and
     * writeJson send it on every call, with 0 if nothing ever set it.
     */
    private long timestamp;
    private String name;
    private String title;
    private String description;
    private int count;
    private String url;
    private int rank;
    private String token;
    private long createdAt;
    private long updatedAt;
    private String ownerId;
    private int level;
    private String comment;
    private long startTime;
    private long endTime;
    private String region;
    private String label;
    private String source;
    private String target;
    private String host;
    private String path;
    private int port;
    private String key;
    private String value;
    private String version;
    private String owner;
    private int width;
    private int height;
    private String color;
    private String icon;
    private String image;
    private String thumbnail;
    private String link;
    private String category;
    private String tag;
    /**
     * priority is the one primitive whose presence slot (11) is consulted; its stored value may be
     * non-zero while the slot is false, and then it is neither compared nor emitted.
     */
    private int priority;
    private String note;
    private String email;
    private String phone;
    private String address;
    private String city;
    private String country;
    /**
     * Compared with == in isEqualTo, so a latitude of 0.0 on one record and -0.0 on the other
     * still counts as equal.
     */
    private double latitude;
    private double longitude;
    private String zipCode;
    private int score;
    private String summary;
    private int rating;
    private int votes;
    private int views;
    private int likes;
    private int shares;
    private int comments;
    private int reports;
    private int bookmarks;
    private int downloads;
    private int uploads;
    private int flags;
    private String bio;
    private String website;
    private int revision;
    /**
     * Raw Vector. Every element must be an ArticleInfo, because write and writeJson cast each
     * element and would throw ClassCastException on anything else.
     */
    private Vector segments;
    

    /* Presence map */
	private boolean[] presenceFlags = new boolean[27];
	
    /**
     * Leaves every string and segments null and every primitive at 0 with all 27 presence slots
     * false, so each hasX is false and isPrioritySet is false until a setter, read or readJson
     * assigns something.
     */
    public SyncRecord() {
    	
    }
        
    /**
     * Primitive slots follow the declaration order of the primitive fields, from 0 for timestamp
     * through 11 for priority to 26 for revision; adding a primitive means growing the 27-entry
     * array and giving the new field an unused index.
     */
    public void setTimestamp(long value) {
    	timestamp = value;
    	this.setTimestampSet ( true );
    }
    /**
     * Clearing the flag leaves the stored value in place. For every primitive except priority,
     * write and writeJson still send that value.
     */
    public void setTimestampSet(boolean set) {
    	presenceFlags[0] = set;
    }
    
    /**
     * String fields have no flag. Passing null clears the field, and has-checks, write and
     * writeJson then treat it as absent.
     */
    public void setName(String value) {
    	name = value;
    }
    /**
     * isEqualTo calls this on both records, so two nulls match, null against a non-null value
     * fails, and only two non-null names reach String.equals.
     */
    public boolean hasName() {
    	return name != null;
    }
    
    public void setTitle(String value) {
    	title = value;
    }
    public boolean hasTitle() {
    	return title != null;
    }
    
    public void setDescription(String value) {
    	description = value;
    }
    public boolean hasDescription() {
    	return description != null;
    }
    
    /**
     * Slot 1. read and readJson set the same slot, so afterwards a count from a setter cannot be
     * told apart from one read off a stream or out of JSON.
     */
    public void setCount(int value) {
    	count = value;
    	this.setCountSet ( true );
    }
    public void setCountSet(boolean set) {
    	presenceFlags[1] = set;
    }
    
    public void setUrl(String value) {
    	url = value;
    }
    public boolean hasUrl() {
    	return url != null;
    }
    
    /**
     * Slot 2; like count, rank is sent and compared whether or not this setter ran, so setRank(0)
     * and never calling it produce the same output and compare equal.
     */
    public void setRank(int value) {
    	rank = value;
    	this.setRankSet ( true );
    }
    public void setRankSet(boolean set) {
    	presenceFlags[2] = set;
    }
    
    public void setToken(String value) {
    	token = value;
    }
    public boolean hasToken() {
    	return token != null;
    }
    
    /**
     * Slot 3. createdAt is a long, written with writeI64 and read back only from a field with mode
     * 10; updatedAt uses slot 4 the same way.
     */
    public void setCreatedAt(long value) {
    	createdAt = value;
    	this.setCreatedAtSet ( true );
    }
    public void setCreatedAtSet(boolean set) {
    	presenceFlags[3] = set;
    }
    
    public void setUpdatedAt(long value) {
    	updatedAt = value;
    	this.setUpdatedAtSet ( true );
    }
    public void setUpdatedAtSet(boolean set) {
    	presenceFlags[4] = set;
    }
    
    public void setOwnerId(String value) {
    	ownerId = value;
    }
    public boolean hasOwnerId() {
    	return ownerId != null;
    }
    
    /**
     * Slot 5; there is no range check, so any int, negative included, goes straight to writeI32
     * and into JSON.
     */
    public void setLevel(int value) {
    	level = value;
    	this.setLevelSet ( true );
    }
    public void setLevelSet(boolean set) {
    	presenceFlags[5] = set;
    }
    
    public void setComment(String value) {
    	comment = value;
    }
    public boolean hasComment() {
    	return comment != null;
    }
    
    /**
     * Slot 6, with endTime on slot 7; nothing here ties the two together, so a startTime later
     * than endTime is stored and sent as is.
     */
    public void setStartTime(long value) {
    	startTime = value;
    	this.setStartTimeSet ( true );
    }
    public void setStartTimeSet(boolean set) {
    	presenceFlags[6] = set;
    }
    
    public void setEndTime(long value) {
    	endTime = value;
    	this.setEndTimeSet ( true );
    }
    public void setEndTimeSet(boolean set) {
    	presenceFlags[7] = set;
    }
    
    public void setRegion(String value) {
    	region = value;
    }
    public boolean hasRegion() {
    	return region != null;
    }
    
    /**
     * Label, source, target, icon, thumbnail, link and tag have no setter in this class. They get
     * values only through read or readJson.
     */
    public boolean hasLabel() {
    	return label != null;
    }
    
    /**
     * Like hasLabel, this can turn true only after read or readJson supplied a source, so a record
     * built only through setters never writes one.
     */
    public boolean hasSource() {
    	return source != null;
    }
    
    /**
     * Same for target: with no setter, it is filled only from a stream field with code 123 and
     * mode 11 or from the TARGET key in readJson.
     */
    public boolean hasTarget() {
    	return target != null;
    }
    
    public void setHost(String value) {
    	host = value;
    }
    public boolean hasHost() {
    	return host != null;
    }
    
    public void setPath(String value) {
    	path = value;
    }
    public boolean hasPath() {
    	return path != null;
    }
    
    /**
     * Slot 8. Any int is stored unchanged, negative values included, and write passes it to
     * writeI32 as it is.
     */
    public void setPort(int value) {
    	port = value;
    	this.setPortSet ( true );
    }
    public void setPortSet(boolean set) {
    	presenceFlags[8] = set;
    }
    
    public void setKey(String value) {
    	key = value;
    }
    public boolean hasKey() {
    	return key != null;
    }
    
    /**
     * The parameter shadows the field of the same name, so the this qualifier is what reaches the
     * field; a bare assignment would set the parameter to itself and leave the field as it was.
     */
    public void setValue(String value) {
    	this.value = value;
    }
    public boolean hasValue() {
    	return value != null;
    }
    
    public void setVersion(String value) {
    	version = value;
    }
    public boolean hasVersion() {
    	return version != null;
    }
    
    public void setOwner(String value) {
    	owner = value;
    }
    public boolean hasOwner() {
    	return owner != null;
    }
    
    /**
     * Slot 9, with height on slot 10; each is its own int, and nothing checks one against the
     * other.
     */
    public void setWidth(int value) {
    	width = value;
    	this.setWidthSet ( true );
    }
    public void setWidthSet(boolean set) {
    	presenceFlags[9] = set;
    }
    
    public void setHeight(int value) {
    	height = value;
    	this.setHeightSet ( true );
    }
    public void setHeightSet(boolean set) {
    	presenceFlags[10] = set;
    }
    
    public void setColor(String value) {
    	color = value;
    }
    public boolean hasColor() {
    	return color != null;
    }
    
    /**
     * Icon has no setter; it becomes non-null only through code 135 in read or the ICON key in
     * readJson.
     */
    public boolean hasIcon() {
    	return icon != null;
    }
    
    public void setImage(String value) {
    	image = value;
    }
    public boolean hasImage() {
    	return image != null;
    }
    
    public boolean hasThumbnail() {
    	return thumbnail != null;
    }  
    
    /**
     * Link is filled only by code 138 in read or by the LINK key in readJson.
     */
    public boolean hasLink() {
    	return link != null;
    }
    
    public void setCategory(String value) {
    	category = value;
    }
    public boolean hasCategory() {
    	return category != null;
    }
    
    /**
     * Tag arrives by code 190 in read or the TAG key in readJson; write and writeJson emit it
     * after website, next to priority and note.
     */
    public boolean hasTag() {
    	return tag != null;
    }
    
    /**
     * Slot 11 is the one presence flag read back in this class. It decides whether priority is
     * compared in isEqualTo, written by write and put by writeJson.
     */
    public void setPriority(int value) {
    	priority = value;
    	this.setPrioritySet ( true );
    }
    /**
     * Returns slot 11 as stored. It turns true after setPriority, after read meets code 191 with
     * mode 8, or after readJson finds the priority key, and turns false only through
     * setPrioritySet(false).
     */
    public boolean isPrioritySet () {
    	return presenceFlags[11];
    }
    
    /**
     * Clearing the slot does not reset priority; if both records have the slot false, isEqualTo
     * passes them whatever their stored values, for example 5 against 7.
     */
    public void setPrioritySet(boolean set) {
    	presenceFlags[11] = set;
    }
    
    public void setNote(String value) {
    	note = value;
    }
    public boolean hasNote() {
    	return note != null;
    }
    
    public void setEmail(String value) {
    	email = value;
    }
    public boolean hasEmail() {
    	return email != null;
    }
    
    public void setPhone(String value) {
    	phone = value;
    }
    public boolean hasPhone() {
    	return phone != null;
    }
    
    public void setAddress(String value) {
    	address = value;
    }
    public boolean hasAddress() {
    	return address != null;
    }
    
    public void setCity(String value) {
    	city = value;
    }
    public boolean hasCity() {
    	return city != null;
    }
    
    public void setCountry(String value) {
    	country = value;
    }
    public boolean hasCountry() {
    	return country != null;
    }
    
    /**
     * Slot 12, with longitude on slot 13; both are doubles, read with readDouble only in cases 145
     * and 146 under mode 4.
     */
    public void setLatitude(double value) {
    	latitude = value;
    	this.setLatitudeSet ( true );
    }
    public void setLatitudeSet(boolean set) {
    	presenceFlags[12] = set;
    }
    
    public void setLongitude(double value) {
    	longitude = value;
    	this.setLongitudeSet ( true );
    }
    public void setLongitudeSet(boolean set) {
    	presenceFlags[13] = set;
    }
    
    public void setZipCode(String value) {
    	zipCode = value;
    }
    public boolean hasZipCode() {
    	return zipCode != null;
    }
    
    /**
     * Slot 14. score goes out with every write and writeJson, so a reader receives 0 when it was
     * never set and then marks its own slot 14 as set.
     */
    public void setScore(int value) {
    	score = value;
    	this.setScoreSet ( true );
    }
    public void setScoreSet(boolean set) {
    	presenceFlags[14] = set;
    }
    
    public void setSummary(String value) {
    	summary = value;
    }
    public boolean hasSummary() {
    	return summary != null;
    }
    
    /**
     * Slots 15 to 25 go to rating, votes, views, likes, shares, comments, reports, bookmarks,
     * downloads, uploads and flags in that order, each set by its setter, by read under mode 8 and
     * by readJson when the key exists.
     */
    public void setRating(int value) {
    	rating = value;
    	this.setRatingSet ( true );
    }
    public void setRatingSet(boolean set) {
    	presenceFlags[15] = set;
    }

    public void setVotes(int value) {
        votes = value;
    	this.setVotesSet ( true );
    }
    public void setVotesSet(boolean set) {
    	presenceFlags[16] = set;
    }
    
    public void setViews(int value) {
    	views = value;
    	this.setViewsSet ( true );
    }
    public void setViewsSet(boolean set) {
    	presenceFlags[17] = set;
    }
    
    public void setLikes(int value) {
    	likes = value;
    	this.setLikesSet ( true );
    }
    public void setLikesSet(boolean set) {
    	presenceFlags[18] = set;
    }
    
    public void setShares(int value) {
    	shares = value;
    	this.setSharesSet ( true );
    }
    public void setSharesSet(boolean set) {
    	presenceFlags[19] = set;
    }
    
    public void setComments(int value) {
    	comments = value;
    	this.setCommentsSet ( true );
    }
    public void setCommentsSet(boolean set) {
    	presenceFlags[20] = set;
    }
    
    public void setReports(int value) {
    	reports = value;
    	this.setReportsSet ( true );
    }
    public void setReportsSet(boolean set) {
    	presenceFlags[21] = set;
    }
    
    public void setBookmarks(int value) {
    	bookmarks = value;
    	this.setBookmarksSet ( true );
    }
    public void setBookmarksSet(boolean set) {
    	presenceFlags[22] = set;
    }
    
    public void setDownloads(int value) {
    	downloads = value;
    	this.setDownloadsSet ( true );
    }
    public void setDownloadsSet(boolean set) {
    	presenceFlags[23] = set;
    }
    
    public void setUploads(int value) {
    	uploads = value;
    	this.setUploadsSet ( true );
    }
    public void setUploadsSet(boolean set) {
    	presenceFlags[24] = set;
    }
    
    /**
     * Writes slot 25 of presenceFlags; the int stored in flags itself has no link to that array.
     */
    public void setFlags(int value) {
    	flags = value;
    	this.setFlagsSet ( true );
    }
    public void setFlagsSet(boolean set) {
    	presenceFlags[25] = set;
    }
    
    public void setBio(String value) {
    	bio = value;
    }
    public boolean hasBio() {
    	return bio != null;
    }
    
    public void setWebsite(String value) {
    	website = value;
    }
    public boolean hasWebsite() {
    	return website != null;
    }
    
    /**
     * Slot 26 is the last index the 27-entry array allows; a revision read from a stream or from
     * JSON sets it too.
     */
    public void setRevision(int value) {
    	revision = value;
    	this.setRevisionSet ( true );
    }
    public void setRevisionSet(boolean set) {
    	presenceFlags[26] = set;
    }
    
    /**
     * Stores the caller's Vector without copying, so later changes to that Vector show up in
     * write, writeJson and isEqualTo; passing null removes segments from both outputs.
     */
    public void setSegments(Vector value) {
    	segments = value;
    }
    /**
     * An empty Vector counts as present: write emits a list of size 0 and writeJson an empty
     * array.
     */
    public boolean hasSegments() {
    	return segments != null;
    }
        
    @Override
    public boolean equals(Object o) {
    	// instanceof is false for null and for unrelated classes, so equals returns false before
    	// isEqualTo runs; an instance of a subclass passes the instanceof test.
    	return o instanceof SyncRecord && this.isEqualTo((SyncRecord)o); 
    }
    
	/**
	 * Chains one test per field in nested ifs, so the first mismatch ends the walk and every field
	 * after it goes unchecked. Strings and segments pass when both are absent or both present and
	 * equal; primitives other than priority are compared by value with no regard to their presence
	 * slots, so setCount(0) on one record and no count at all on the other still match.
	 */
	public boolean isEqualTo(SyncRecord o) {
		// Starts false and becomes true only in the innermost branch, so failing any test at any
		// depth returns false.
		boolean equal = false;
		// Each existFn/existSn pair holds whether the n-th optional field is present on this and
		// on o: 36 pairs, covering 34 strings, priority at index 24 and segments at 35.
		boolean existF0;
		boolean existS0;
		boolean existF1;
		boolean existS1;
		boolean existF2;
		boolean existS2;
		boolean existF3;
		boolean existS3;
		boolean existF4;
		boolean existS4;
		boolean existF5;
		boolean existS5;
		boolean existF6;
		boolean existS6;
		boolean existF7;
		boolean existS7;
		boolean existF8;
		boolean existS8;
		boolean existF9;
		boolean existS9;
		boolean existF10;
		boolean existS10;
		boolean existF11;
		boolean existS11;
		boolean existF12;
		boolean existS12;
		boolean existF13;
		boolean existS13;
		boolean existF14;
		boolean existS14;
		boolean existF15;
		boolean existS15;
		boolean existF16;
		boolean existS16;
		boolean existF17;
		boolean existS17;
		boolean existF18;
		boolean existS18;
		boolean existF19;
		boolean existS19;
		boolean existF20;
		boolean existS20;
		boolean existF21;
		boolean existS21;
		boolean existF22;
		boolean existS22;
		boolean existF23;
		boolean existS23;
		boolean existF24;
		boolean existS24;
		boolean existF25;
		boolean existS25;
		boolean existF26;
		boolean existS26;
		boolean existF27;
		boolean existS27;
		boolean existF28;
		boolean existS28;
		boolean existF29;
		boolean existS29;
		boolean existF30;
		boolean existS30;
		boolean existF31;
		boolean existS31;
		boolean existF32;
		boolean existS32;
		boolean existF33;
		boolean existS33;
		boolean existF34;
		boolean existS34;
		boolean existF35;
		boolean existS35;
		
		// A null o ends the walk at once; timestamp is compared by value first, with no look at
		// slot 0.
		if( o != null && this.timestamp == o.timestamp ) {
			existF0 = this.hasName();
			existS0 = o.hasName();
			// Example: name "a" here and null in o gives existF0 true and existS0 false, so both
			// halves of the test fail; only with both names non-null does String.equals run.
			if( (!existF0 && !existS0) || (existF0 && existS0 && this.name.equals(o.name)) ) {
				existF1 = this.hasTitle();
				existS1 = o.hasTitle();
				if( (!existF1 && !existS1) || (existF1 && existS1 && this.title.equals(o.title)) ) {
					existF2 = this.hasDescription();
					existS2 = o.hasDescription();
					if( (!existF2 && !existS2) || (existF2 && existS2 && this.description.equals(o.description)) ) {
						// count is compared even when neither side set it, so a default 0 matches
						// an explicit 0.
						if( this.count == o.count ) {
							existF3 = this.hasUrl();
							existS3 = o.hasUrl();
							if( (!existF3 && !existS3) || (existF3 && existS3 && this.url.equals(o.url)) ) {
								if( this.rank == o.rank ) {
									existF4 = this.hasToken();
									existS4 = o.hasToken();
									if( (!existF4 && !existS4) || (existF4 && existS4 && this.token.equals(o.token)) ) {
										if( this.createdAt == o.createdAt ) {
											if( this.updatedAt == o.updatedAt ) {
												existF5 = this.hasOwnerId();
												existS5 = o.hasOwnerId();
												if( (!existF5 && !existS5) || (existF5 && existS5 && this.ownerId.equals(o.ownerId)) ) {
													if( this.level == o.level ) {
														existF6 = this.hasComment();
														existS6 = o.hasComment();
														if( (!existF6 && !existS6) || (existF6 && existS6 && this.comment.equals(o.comment)) ) {
															if( this.startTime == o.startTime ) {
																if( this.endTime == o.endTime ) {
																	existF7 = this.hasRegion();
																	existS7 = o.hasRegion();
																	// Region, like every string in this chain, is
																	// compared case-sensitively by String.equals, so
																	// "EU" and "eu" differ.
																	if( (!existF7 && !existS7) || (existF7 && existS7 && this.region.equals(o.region)) ) {
																		existF8 = this.hasLabel();
																		existS8 = o.hasLabel();
																		// Label, source and target can hold values only if
																		// read or readJson filled them, since no setter
																		// reaches them; on two setter-built records these
																		// three tests always pass.
																		if( (!existF8 && !existS8) || (existF8 && existS8 && this.label.equals(o.label)) ) {
																			existF9 = this.hasSource();
																			existS9 = o.hasSource();
																			if( (!existF9 && !existS9) || (existF9 && existS9 && this.source.equals(o.source)) ) {
																				existF10 = this.hasTarget();
																				existS10 = o.hasTarget();
																				if( (!existF10 && !existS10) || (existF10 && existS10 && this.target.equals(o.target)) ) {
																					existF11 = this.hasHost();
																					existS11 = o.hasHost();
																					if( (!existF11 && !existS11) || (existF11 && existS11 && this.host.equals(o.host)) ) {
																						existF12 = this.hasPath();
																						existS12 = o.hasPath();
																						if( (!existF12 && !existS12) || (existF12 && existS12 && this.path.equals(o.path)) ) {
																							// Port sits between path and key in the walk; like
																							// the other ints it is compared by plain ==.
																							if( this.port == o.port ) {
																								existF13 = this.hasKey();
																								existS13 = o.hasKey();
																								if( (!existF13 && !existS13) || (existF13 && existS13 && this.key.equals(o.key)) ) {
																									existF14 = this.hasValue();
																									existS14 = o.hasValue();
																									if( (!existF14 && !existS14) || (existF14 && existS14 && this.value.equals(o.value)) ) {
																										existF15 = this.hasVersion();
																										existS15 = o.hasVersion();
																										if( (!existF15 && !existS15) || (existF15 && existS15 && this.version.equals(o.version)) ) {
																											existF16 = this.hasOwner();
																											existS16 = o.hasOwner();
																											if( (!existF16 && !existS16) || (existF16 && existS16 && this.owner.equals(o.owner)) ) {
																												if( this.width == o.width ) {
																													if( this.height == o.height ) {
																														existF17 = this.hasColor();
																														existS17 = o.hasColor();
																														if( (!existF17 && !existS17) || (existF17 && existS17 && this.color.equals(o.color)) ) {
																															existF18 = this.hasIcon();
																															existS18 = o.hasIcon();
																															if( (!existF18 && !existS18) || (existF18 && existS18 && this.icon.equals(o.icon)) ) {
																																existF19 = this.hasImage();
																																existS19 = o.hasImage();
																																if( (!existF19 && !existS19) || (existF19 && existS19 && this.image.equals(o.image)) ) {
																																	existF20 = this.hasThumbnail();
																																	existS20 = o.hasThumbnail();
																																	if( (!existF20 && !existS20) || (existF20 && existS20 && this.thumbnail.equals(o.thumbnail)) ) {
																																		existF21 = this.hasLink();
																																		existS21 = o.hasLink();
																																		if( (!existF21 && !existS21) || (existF21 && existS21 && this.link.equals(o.link)) ) {
																																			existF22 = this.hasCategory();
																																			existS22 = o.hasCategory();
																																			if( (!existF22 && !existS22) || (existF22 && existS22 && this.category.equals(o.category)) ) {
																																				existF23 = this.hasTag();
																																				existS23 = o.hasTag();
																																				if( (!existF23 && !existS23) || (existF23 && existS23 && this.tag.equals(o.tag)) ) {
																																					existF24 = this.isPrioritySet();
																																					existS24 = o.isPrioritySet();
																																					// Priority alone checks presence before value: with
																																					// both slots false the test passes, with one set and
																																					// one not it fails even when both stored values are
																																					// 0.
																																					if( (!existF24 && !existS24) || (existF24 && existS24 && this.priority == o.priority) ) {
																																						existF25 = this.hasNote();
																																						existS25 = o.hasNote();
																																						if( (!existF25 && !existS25) || (existF25 && existS25 && this.note.equals(o.note)) ) {
																																							existF26 = this.hasEmail();
																																							existS26 = o.hasEmail();
																																							if( (!existF26 && !existS26) || (existF26 && existS26 && this.email.equals(o.email)) ) {
																																								existF27 = this.hasPhone();
																																								existS27 = o.hasPhone();
																																								if( (!existF27 && !existS27) || (existF27 && existS27 && this.phone.equals(o.phone)) ) {
																																									existF28 = this.hasAddress();
																																									existS28 = o.hasAddress();
																																									if( (!existF28 && !existS28) || (existF28 && existS28 && this.address.equals(o.address)) ) {
																																										existF29 = this.hasCity();
																																										existS29 = o.hasCity();
																																										if( (!existF29 && !existS29) || (existF29 && existS29 && this.city.equals(o.city)) ) {
																																											existF30 = this.hasCountry();
																																											existS30 = o.hasCountry();
																																											if( (!existF30 && !existS30) || (existF30 && existS30 && this.country.equals(o.country)) ) {
																																												// Latitude and longitude are compared with ==, so
																																												// 0.0 against -0.0 passes here.
																																												if( this.latitude == o.latitude ) {
																																													if( this.longitude == o.longitude ) {
																																														existF31 = this.hasZipCode();
																																														existS31 = o.hasZipCode();
																																														if( (!existF31 && !existS31) || (existF31 && existS31 && this.zipCode.equals(o.zipCode)) ) {
																																															if( this.score == o.score ) {
																																																existF32 = this.hasSummary();
																																																existS32 = o.hasSummary();
																																																if( (!existF32 && !existS32) || (existF32 && existS32 && this.summary.equals(o.summary)) ) {
																																																	// From rating through flags, eleven ints are
																																																	// compared in a row with no presence checks between
																																																	// them.
																																																	if( this.rating == o.rating ) {
																																																		if( this.votes == o.votes ) {
																																																			if( this.views == o.views ) {
																																																				if( this.likes == o.likes ) {
																																																					if( this.shares == o.shares ) {
																																																						if( this.comments == o.comments ) {
																																																							if( this.reports == o.reports ) {
																																																								if( this.bookmarks == o.bookmarks ) {
																																																									if( this.downloads == o.downloads ) {
																																																										if( this.uploads == o.uploads ) {
																																																											if( this.flags == o.flags ) {
																																																												existF33 = this.hasBio();
																																																												existS33 = o.hasBio();
																																																												if( (!existF33 && !existS33) || (existF33 && existS33 && this.bio.equals(o.bio)) ) {
																																																													existF34 = this.hasWebsite();
																																																													existS34 = o.hasWebsite();
																																																													if( (!existF34 && !existS34) || (existF34 && existS34 && this.website.equals(o.website)) ) {
																																																														// Revision is the last scalar test; segments comes
																																																														// after it, and Vector.equals there walks every
																																																														// element.
																																																														if( this.revision == o.revision ) {
																																																															existF35 = this.hasSegments();
																																																															existS35 = o.hasSegments();
																																																															// Vector.equals compares sizes and then elements
																																																															// pairwise in order using their own equals, so two
																																																															// empty Vectors match but the same ArticleInfo
																																																															// objects in another order do not.
																																																															if( (!existF35 && !existS35) || (existF35 && existS35 && this.segments.equals(o.segments)) ) {
																																																																// Reached only after all 61 scalar tests and the
																																																																// segments test have passed.
																																																																equal = true;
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
		
		return equal;
		
	}

    @Override
    public int hashCode() {
        // A constant 0 keeps hashCode consistent with equals, since any two equal records return
        // the same value; hash-based collections then put every record in the same bucket.
        return 0;
    }
    
    /**
     * Reads one struct: it loops over field headers, assigns a field only when both its code and
     * its mode match, and skips anything else. Fields that never arrive keep their prior values
     * and slots, so reading into a used record merges rather than replaces. An exception from a
     * Protocol call or from ArticleInfo.read leaves every field read before it already assigned.
     */
    @Override
    public void read(Protocol prot) throws ProtocolException {
    	prot.readStructBegin();
    	
    	while( true ) {
    		// Only the mode and code of the returned header are used; the header is never compared
    		// with the LazyString constants.
    		LazyString field = prot.readFieldBegin();
    		// The stop header gets no readFieldEnd, because the break comes before that call;
    		// readStructEnd follows the loop directly.
    		if( field.mode == 0 ) {
    			break;
    		}
    		
    		// A code repeated in the stream is handled each time, so the last value read wins; for
    		// case 21 that means the last list replaces any earlier one.
    		switch( field.code ) {
    			case 1:
				{
					// A timestamp arriving under any mode but 10 is skipped, leaving timestamp and
					// slot 0 as they were before read.
					if( field.mode == 10 ) {
						timestamp = prot.readI64( );
						setTimestampSet(true);
					} else {
						ProtocolUtil.skip( prot, field.mode );
					}
				}
				break;
    			case 101:
				{
					if( field.mode == 11 ) {
						// String cases set no slot; a name read here is present simply by being
						// non-null.
						name = prot.readString( );
					} else {
						ProtocolUtil.skip( prot, field.mode );
					}
				}
				break;
    			case 102:
				{
					if( field.mode == 11 ) {
						title = prot.readString( );
					} else {
						ProtocolUtil.skip( prot, field.mode );
					}
				}
				break;
    			case 103:
				{
					if( field.mode == 11 ) {
						description = prot.readString( );
					} else {
						ProtocolUtil.skip( prot, field.mode );
					}
				}
				break;
    			case 104:
				{
					if( field.mode == 8 ) {
						// readI32 fills count and the slot turns true, the same result setCount
						// gives.
						count = prot.readI32( );
						setCountSet(true);
					} else {
						ProtocolUtil.skip( prot, field.mode );
					}
				}
				break;
    			case 105:
				{
					if( field.mode == 11 ) {
						url = prot.readString( );
					} else {
						ProtocolUtil.skip( prot, field.mode );
					}
				}
				break;
    			case 106:
				{
					if( field.mode == 8 ) {
						rank = prot.readI32( );
						setRankSet(true);
					} else {
						ProtocolUtil.skip( prot, field.mode );
					}
				}
				break;
    			case 107:
				{
					if( field.mode == 11 ) {
						token = prot.readString( );
					} else {
						ProtocolUtil.skip( prot, field.mode );
					}
				}
				break;
    			case 108:
				{
					if( field.mode == 10 ) {
						createdAt = prot.readI64( );
						setCreatedAtSet(true);
					} else {
						ProtocolUtil.skip( prot, field.mode );
					}
				}
				break;
    			case 109:
				{
					if( field.mode == 10 ) {
						updatedAt = prot.readI64( );
						setUpdatedAtSet(true);
					} else {
						ProtocolUtil.skip( prot, field.mode );
					}
				}
				break;
    			case 110:
				{
					if( field.mode == 11 ) {
						ownerId = prot.readString( );
					} else {
						ProtocolUtil.skip( prot, field.mode );
					}
				}
				break;
    			case 112:
				{
					if( field.mode == 8 ) {
						level = prot.readI32( );
						setLevelSet(true);
					} else {
						ProtocolUtil.skip( prot, field.mode );
					}
				}
				break;
    			case 113:
				{
					if( field.mode == 11 ) {
						comment = prot.readString( );
					} else {
						ProtocolUtil.skip( prot, field.mode );
					}
				}
				break;
    			case 114:
				{
					if( field.mode == 10 ) {
						startTime = prot.readI64( );
						setStartTimeSet(true);
					} else {
						ProtocolUtil.skip( prot, field.mode );
					}
				}
				break;
    			case 115:
				{
					if( field.mode == 10 ) {
						endTime = prot.readI64( );
						setEndTimeSet(true);
					} else {
						ProtocolUtil.skip( prot, field.mode );
					}
				}
				break;
    			case 120:
				{
					if( field.mode == 11 ) {
						region = prot.readString( );
					} else {
						ProtocolUtil.skip( prot, field.mode );
					}
				}
				break;
    			case 121:
				{
					if( field.mode == 11 ) {
						// Label has no setter, so this case and the LABEL key in readJson are the
						// only ways it gets a value.
						label = prot.readString( );
					} else {
						ProtocolUtil.skip( prot, field.mode );
					}
				}
				break;
    			case 122:
				{
					if( field.mode == 11 ) {
						source = prot.readString( );
					} else {
						ProtocolUtil.skip( prot, field.mode );
					}
				}
				break;
    			case 123:
				{
					if( field.mode == 11 ) {
						target = prot.readString( );
					} else {
						ProtocolUtil.skip( prot, field.mode );
					}
				}
				break;
    			case 124:
				{
					if( field.mode == 11 ) {
						host = prot.readString( );
					} else {
						ProtocolUtil.skip( prot, field.mode );
					}
				}
				break;
    			case 125:
				{
					if( field.mode == 11 ) {
						path = prot.readString( );
					} else {
						ProtocolUtil.skip( prot, field.mode );
					}
				}
				break;
    			case 126:
				{
					if( field.mode == 8 ) {
						port = prot.readI32( );
						setPortSet(true);
					} else {
						ProtocolUtil.skip( prot, field.mode );
					}
				}
				break;
    			case 127:
				{
					if( field.mode == 11 ) {
						key = prot.readString( );
					} else {
						ProtocolUtil.skip( prot, field.mode );
					}
				}
				break;
    			case 128:
				{
					if( field.mode == 11 ) {
						value = prot.readString( );
					} else {
						ProtocolUtil.skip( prot, field.mode );
					}
				}
				break;
    			case 129:
				{
					if( field.mode == 11 ) {
						version = prot.readString( );
					} else {
						ProtocolUtil.skip( prot, field.mode );
					}
				}
				break;
    			case 130:
				{
					if( field.mode == 11 ) {
						owner = prot.readString( );
					} else {
						ProtocolUtil.skip( prot, field.mode );
					}
				}
				break;
    			case 131:
				{
					if( field.mode == 8 ) {
						width = prot.readI32( );
						setWidthSet(true);
					} else {
						ProtocolUtil.skip( prot, field.mode );
					}
				}
				break;
    			case 132:
				{
					if( field.mode == 8 ) {
						height = prot.readI32( );
						setHeightSet(true);
					} else {
						ProtocolUtil.skip( prot, field.mode );
					}
				}
				break;
    			case 133:
				{
					if( field.mode == 11 ) {
						color = prot.readString( );
					} else {
						ProtocolUtil.skip( prot, field.mode );
					}
				}
				break;
    			case 135:
				{
					if( field.mode == 11 ) {
						icon = prot.readString( );
					} else {
						ProtocolUtil.skip( prot, field.mode );
					}
				}
				break;
    			case 136:
				{
					if( field.mode == 11 ) {
						image = prot.readString( );
					} else {
						ProtocolUtil.skip( prot, field.mode );
					}
				}
				break;
    			case 137:
				{
					if( field.mode == 11 ) {
						thumbnail = prot.readString( );
					} else {
						ProtocolUtil.skip( prot, field.mode );
					}
				}
				break;
    			case 138:
				{
					if( field.mode == 11 ) {
						link = prot.readString( );
					} else {
						ProtocolUtil.skip( prot, field.mode );
					}
				}
				break;
    			case 139:
				{
					if( field.mode == 11 ) {
						category = prot.readString( );
					} else {
						ProtocolUtil.skip( prot, field.mode );
					}
				}
				break;
    			case 140:
				{
					if( field.mode == 11 ) {
						email = prot.readString( );
					} else {
						ProtocolUtil.skip( prot, field.mode );
					}
				}
				break;
    			case 141:
				{
					if( field.mode == 11 ) {
						phone = prot.readString( );
					} else {
						ProtocolUtil.skip( prot, field.mode );
					}
				}
				break;
    			case 142:
				{
					if( field.mode == 11 ) {
						address = prot.readString( );
					} else {
						ProtocolUtil.skip( prot, field.mode );
					}
				}
				break;
    			case 143:
				{
					if( field.mode == 11 ) {
						city = prot.readString( );
					} else {
						ProtocolUtil.skip( prot, field.mode );
					}
				}
				break;
    			case 144:
				{
					if( field.mode == 11 ) {
						country = prot.readString( );
					} else {
						ProtocolUtil.skip( prot, field.mode );
					}
				}
				break;
    			case 145:
				{
					if( field.mode == 4 ) {
						// Latitude is read only under mode 4; a latitude sent as an int or a
						// string is skipped, not converted.
						latitude = prot.readDouble( );
						setLatitudeSet(true);
					} else {
						ProtocolUtil.skip( prot, field.mode );
					}
				}
				break;
    			case 146:
				{
					if( field.mode == 4 ) {
						longitude = prot.readDouble( );
						setLongitudeSet(true);
					} else {
						ProtocolUtil.skip( prot, field.mode );
					}
				}
				break;
    			case 147:
				{
					if( field.mode == 11 ) {
						zipCode = prot.readString( );
					} else {
						ProtocolUtil.skip( prot, field.mode );
					}
				}
				break;
    			case 160:
				{
					if( field.mode == 8 ) {
						score = prot.readI32( );
						setScoreSet(true);
					} else {
						ProtocolUtil.skip( prot, field.mode );
					}
				}
				break;
    			case 161:
				{
					if( field.mode == 11 ) {
						summary = prot.readString( );
					} else {
						ProtocolUtil.skip( prot, field.mode );
					}
				}
				break;
    			case 162:
				{
					if( field.mode == 8 ) {
						rating = prot.readI32( );
						setRatingSet(true);
					} else {
						ProtocolUtil.skip( prot, field.mode );
					}
				}
				break;
    			case 163:
				{
					if( field.mode == 8 ) {
						votes = prot.readI32( );
						setVotesSet(true);
					} else {
						ProtocolUtil.skip( prot, field.mode );
					}
				}
				break;
    			case 164:
				{
					if( field.mode == 8 ) {
						views = prot.readI32( );
						setViewsSet(true);
					} else {
						ProtocolUtil.skip( prot, field.mode );
					}
				}
				break;
    			case 165:
				{
					if( field.mode == 8 ) {
						likes = prot.readI32( );
						setLikesSet(true);
					} else {
						ProtocolUtil.skip( prot, field.mode );
					}
				}
				break;
    			case 166:
				{
					if( field.mode == 8 ) {
						shares = prot.readI32( );
						setSharesSet(true);
					} else {
						ProtocolUtil.skip( prot, field.mode );
					}
				}
				break;
    			case 167:
				{
					if( field.mode == 8 ) {
						comments = prot.readI32( );
						setCommentsSet(true);
					} else {
						ProtocolUtil.skip( prot, field.mode );
					}
				}
				break;
    			case 168:
				{
					if( field.mode == 8 ) {
						reports = prot.readI32( );
						setReportsSet(true);
					} else {
						ProtocolUtil.skip( prot, field.mode );
					}
				}
				break;
    			case 169:
				{
					if( field.mode == 8 ) {
						bookmarks = prot.readI32( );
						setBookmarksSet(true);
					} else {
						ProtocolUtil.skip( prot, field.mode );
					}
				}
				break;
    			case 170:
				{
					if( field.mode == 8 ) {
						downloads = prot.readI32( );
						setDownloadsSet(true);
					} else {
						ProtocolUtil.skip( prot, field.mode );
					}
				}
				break;
    			case 171:
				{
					if( field.mode == 8 ) {
						uploads = prot.readI32( );
						setUploadsSet(true);
					} else {
						ProtocolUtil.skip( prot, field.mode );
					}
				}
				break;
    			case 180:
				{
					if( field.mode == 8 ) {
						flags = prot.readI32( );
						setFlagsSet(true);
					} else {
						ProtocolUtil.skip( prot, field.mode );
					}
				}
				break;
    			case 181:
				{
					if( field.mode == 11 ) {
						bio = prot.readString( );
					} else {
						ProtocolUtil.skip( prot, field.mode );
					}
				}
				break;
    			case 182:
				{
					if( field.mode == 11 ) {
						website = prot.readString( );
					} else {
						ProtocolUtil.skip( prot, field.mode );
					}
				}
				break;
    			case 190:
				{
					if( field.mode == 11 ) {
						// Tag, priority and note use codes 190 to 192 and come after website in
						// the switch.
						tag = prot.readString( );
					} else {
						ProtocolUtil.skip( prot, field.mode );
					}
				}
				break;
    			case 191:
				{
					if( field.mode == 8 ) {
						// Unlike the other primitive cases, setting slot 11 here changes later
						// behaviour: priority will now be written, put into JSON and compared.
						priority = prot.readI32( );
						setPrioritySet(true);
					} else {
						ProtocolUtil.skip( prot, field.mode );
					}
				}
				break;
    			case 192:
				{
					if( field.mode == 11 ) {
						note = prot.readString( );
					} else {
						ProtocolUtil.skip( prot, field.mode );
					}
				}
				break;
    			case 200:
				{
					if( field.mode == 8 ) {
						revision = prot.readI32( );
						// Code 200 is the last case in code order; case 21 for segments follows it
						// in the switch, which changes nothing since dispatch is by value.
						setRevisionSet(true);
					} else {
						ProtocolUtil.skip( prot, field.mode );
					}
				}
				break;
    			case 21:
				{
					if( field.mode == 15 ) {
						// readListBegin returns the element count in listHeader.size; only a field
						// with mode 15 gets here, and a segments field under any other mode is
						// skipped, leaving segments as it was.
						ListHeader listHeader = prot.readListBegin( );
						// A declared size of 0 still creates a Vector, so hasSegments() turns true
						// and write will send an empty list back. A negative size makes the
						// Vector constructor throw IllegalArgumentException.
						segments = new Vector( listHeader.size );
						
						// The loop trusts the header count: it reads exactly that many ArticleInfo
						// structs, whatever follows in the stream.
						for( int i = 0; i<listHeader.size; i++ ) {
							ArticleInfo element;
							// A fresh ArticleInfo for each element, so no two entries share an
							// object; the previous Vector, if any, is dropped rather than cleared.
							element = new ArticleInfo( );
							element.read( prot );
							segments.addElement( element );
						}
						
						// Closes the list before the field, mirroring writeListEnd and
						// writeFieldEnd in write.
						prot.readListEnd( );
					} else {
						ProtocolUtil.skip( prot, field.mode );
					}
				}
				break;
				// Codes without a case, such as 111 or 150, are skipped by mode instead of raising
				// an error, so a stream carrying extra fields still reads.
				default:
					ProtocolUtil.skip( prot, field.mode );
					break;
    		}
    		
    		// Runs after every field, read or skipped alike, keeping each readFieldBegin paired
    		// with its end.
    		prot.readFieldEnd();
    	}
    	
    	prot.readStructEnd();
    	this.prepare();
    }
    
    @Override
    public void write(Protocol prot) throws ProtocolException {
    	this.prepare();
    	
    	// Stream order: struct begin, timestamp, segments when non-null, the other fields in the
    	// order below, then the stop marker and struct end.
    	prot.writeStructBegin( STRUCT_NAME );
    	// Timestamp goes first and unconditionally, so every stream write produces holds at least
    	// this one field before the stop.
    	prot.writeFieldBegin( TIMESTAMP );
    	prot.writeI64( timestamp );
    	prot.writeFieldEnd( );
    	{
    		// A null Vector sends no segments field, and a reader then keeps whatever segments it
    		// already had.
    		if( segments != null ) {
    			prot.writeFieldBegin( SEGMENTS );
    			// size() is read before the loop and sent as the count that case 21 of read obeys,
    			// so the Vector has to keep that size until the loop ends.
    			prot.writeListBegin( new ListHeader( (byte) 12, segments.size() ) );
    			Enumeration enumeration = segments.elements();
    			while( enumeration.hasMoreElements() ) {
    				ArticleInfo segment = (ArticleInfo) enumeration.nextElement();
    				// Each element writes itself into the same prot in Vector order, which read's
    				// loop rebuilds in that same order.
    				segment.write( prot );
    			}
    			prot.writeListEnd( );
    			prot.writeFieldEnd( );
    		}
    	}
    	{
    		// Null strings are left out of the stream rather than sent empty, so on the other side
    		// the field keeps its earlier value, and a fresh reader leaves it null.
    		if( name != null ) {
    			prot.writeFieldBegin( NAME );
    			prot.writeString( name );
    			prot.writeFieldEnd( );
    		}
    	}
    	{
    		if( title != null ) {
    			prot.writeFieldBegin( TITLE );
    			prot.writeString( title );
    			prot.writeFieldEnd( );
    		}
    	}
    	{
    		if( description != null ) {
    			prot.writeFieldBegin( DESCRIPTION );
    			prot.writeString( description );
    			prot.writeFieldEnd( );
    		}
    	}
    	{
    		// Count and the other primitives are written whether or not they were ever set, so an
    		// untouched record sends 0 for each. After write and read, every primitive
    		// presence flag is true on the reader's side. Priority is the exception: it stays
    		// false if it was not sent.
    		prot.writeFieldBegin( COUNT );
    		prot.writeI32( count );
    		prot.writeFieldEnd( );
    	}
    	{
    		if( url != null ) {
    			prot.writeFieldBegin( URL );
    			prot.writeString( url );
    			prot.writeFieldEnd( );
    		}
    	}
    	{
    		// Rank is written unconditionally like count; slot 2 is not checked.
    		prot.writeFieldBegin( RANK );
    		prot.writeI32( rank );
    		prot.writeFieldEnd( );
    	}
    	{
    		if( token != null ) {
    			prot.writeFieldBegin( TOKEN );
    			prot.writeString( token );
    			prot.writeFieldEnd( );
    		}
    	}
    	{
    		// createdAt and updatedAt follow token and are written with writeI64 whether or not
    		// slots 3 and 4 were set.
    		prot.writeFieldBegin( CREATED_AT );
    		prot.writeI64( createdAt );
    		prot.writeFieldEnd( );
    	}
    	{
    		prot.writeFieldBegin( UPDATED_AT );
    		prot.writeI64( updatedAt );
    		prot.writeFieldEnd( );
    	}
    	{
    		if( ownerId != null ) {
    			prot.writeFieldBegin( OWNER_ID );
    			prot.writeString( ownerId );
    			prot.writeFieldEnd( );
    		}
    	}
    	{
    		prot.writeFieldBegin( LEVEL );
    		prot.writeI32( level );
    		prot.writeFieldEnd( );
    	}
    	{
    		if( comment != null ) {
    			prot.writeFieldBegin( COMMENT );
    			prot.writeString( comment );
    			prot.writeFieldEnd( );
    		}
    	}
    	{
    		prot.writeFieldBegin( START_TIME );
    		prot.writeI64( startTime );
    		prot.writeFieldEnd( );
    	}
    	{
    		prot.writeFieldBegin( END_TIME );
    		prot.writeI64( endTime );
    		prot.writeFieldEnd( );
    	}
    	{
    		if( region != null ) {
    			prot.writeFieldBegin( REGION );
    			prot.writeString( region );
    			prot.writeFieldEnd( );
    		}
    	}
    	{
    		// Label, source and target are written only when read or readJson filled them, since
    		// nothing else sets them.
    		if( label != null ) {
    			prot.writeFieldBegin( LABEL );
    			prot.writeString( label );
    			prot.writeFieldEnd( );
    		}
    	}
    	{
    		if( source != null ) {
    			prot.writeFieldBegin( SOURCE );
    			prot.writeString( source );
    			prot.writeFieldEnd( );
    		}
    	}
    	{
    		if( target != null ) {
    			prot.writeFieldBegin( TARGET );
    			prot.writeString( target );
    			prot.writeFieldEnd( );
    		}
    	}
    	{
    		if( host != null ) {
    			prot.writeFieldBegin( HOST );
    			prot.writeString( host );
    			prot.writeFieldEnd( );
    		}
    	}
    	{
    		if( path != null ) {
    			prot.writeFieldBegin( PATH );
    			prot.writeString( path );
    			prot.writeFieldEnd( );
    		}
    	}
    	{
    		// Port is sent between path and key even when slot 8 is false.
    		prot.writeFieldBegin( PORT );
    		prot.writeI32( port );
    		prot.writeFieldEnd( );
    	}
    	{
    		if( key != null ) {
    			prot.writeFieldBegin( KEY );
    			prot.writeString( key );
    			prot.writeFieldEnd( );
    		}
    	}
    	{
    		if( value != null ) {
    			prot.writeFieldBegin( VALUE );
    			prot.writeString( value );
    			prot.writeFieldEnd( );
    		}
    	}
    	{
    		if( version != null ) {
    			prot.writeFieldBegin( VERSION );
    			prot.writeString( version );
    			prot.writeFieldEnd( );
    		}
    	}
    	{
    		if( owner != null ) {
    			prot.writeFieldBegin( OWNER );
    			prot.writeString( owner );
    			prot.writeFieldEnd( );
    		}
    	}
    	{
    		prot.writeFieldBegin( WIDTH );
    		prot.writeI32( width );
    		prot.writeFieldEnd( );
    	}
    	{
    		prot.writeFieldBegin( HEIGHT );
    		prot.writeI32( height );
    		prot.writeFieldEnd( );
    	}
    	{
    		if( color != null ) {
    			prot.writeFieldBegin( COLOR );
    			prot.writeString( color );
    			prot.writeFieldEnd( );
    		}
    	}
    	{
    		if( icon != null ) {
    			prot.writeFieldBegin( ICON );
    			prot.writeString( icon );
    			prot.writeFieldEnd( );
    		}
    	}
    	{
    		if( image != null ) {
    			prot.writeFieldBegin( IMAGE );
    			prot.writeString( image );
    			prot.writeFieldEnd( );
    		}
    	}
    	{
    		if( thumbnail != null ) {
    			prot.writeFieldBegin( THUMBNAIL );
    			prot.writeString( thumbnail );
    			prot.writeFieldEnd( );
    		}
    	}
    	{
    		if( link != null ) {
    			prot.writeFieldBegin( LINK );
    			prot.writeString( link );
    			prot.writeFieldEnd( );
    		}
    	}
    	{
    		if( category != null ) {
    			prot.writeFieldBegin( CATEGORY );
    			prot.writeString( category );
    			prot.writeFieldEnd( );
    		}
    	}
    	{
    		// Email through country (codes 140 to 144) are written after category, in the order of
    		// their codes.
    		if( email != null ) {
    			prot.writeFieldBegin( EMAIL );
    			prot.writeString( email );
    			prot.writeFieldEnd( );
    		}
    	}
    	{
    		if( phone != null ) {
    			prot.writeFieldBegin( PHONE );
    			prot.writeString( phone );
    			prot.writeFieldEnd( );
    		}
    	}
    	{
    		if( address != null ) {
    			prot.writeFieldBegin( ADDRESS );
    			prot.writeString( address );
    			prot.writeFieldEnd( );
    		}
    	}
    	{
    		if( city != null ) {
    			prot.writeFieldBegin( CITY );
    			prot.writeString( city );
    			prot.writeFieldEnd( );
    		}
    	}
    	{
    		if( country != null ) {
    			prot.writeFieldBegin( COUNTRY );
    			prot.writeString( country );
    			prot.writeFieldEnd( );
    		}
    	}
    	{
    		// Latitude and longitude go out with writeDouble on every call, 0.0 when never set.
    		prot.writeFieldBegin( LATITUDE );
    		prot.writeDouble( latitude );
    		prot.writeFieldEnd( );
    	}
    	{
    		prot.writeFieldBegin( LONGITUDE );
    		prot.writeDouble( longitude );
    		prot.writeFieldEnd( );
    	}
    	{
    		if( zipCode != null ) {
    			prot.writeFieldBegin( ZIP_CODE );
    			prot.writeString( zipCode );
    			prot.writeFieldEnd( );
    		}
    	}
    	{
    		prot.writeFieldBegin( SCORE );
    		prot.writeI32( score );
    		prot.writeFieldEnd( );
    	}
    	{
    		if( summary != null ) {
    			prot.writeFieldBegin( SUMMARY );
    			prot.writeString( summary );
    			prot.writeFieldEnd( );
    		}
    	}
    	{
    		prot.writeFieldBegin( RATING );
    		prot.writeI32( rating );
    		prot.writeFieldEnd( );
    	}
    	{
    		prot.writeFieldBegin( VOTES );
    		prot.writeI32( votes );
    		prot.writeFieldEnd( );
    	}
    	{
    		prot.writeFieldBegin( VIEWS );
    		prot.writeI32( views );
    		prot.writeFieldEnd( );
    	}
    	{
    		prot.writeFieldBegin( LIKES );
    		prot.writeI32( likes );
    		prot.writeFieldEnd( );
    	}
    	{
    		prot.writeFieldBegin( SHARES );
    		prot.writeI32( shares );
    		prot.writeFieldEnd( );
    	}
    	{
    		prot.writeFieldBegin( COMMENTS );
    		prot.writeI32( comments );
    		prot.writeFieldEnd( );
    	}
    	{
    		prot.writeFieldBegin( REPORTS );
    		prot.writeI32( reports );
    		prot.writeFieldEnd( );
    	}
    	{
    		prot.writeFieldBegin( BOOKMARKS );
    		prot.writeI32( bookmarks );
    		prot.writeFieldEnd( );
    	}
    	{
    		prot.writeFieldBegin( DOWNLOADS );
    		prot.writeI32( downloads );
    		prot.writeFieldEnd( );
    	}
    	{
    		prot.writeFieldBegin( UPLOADS );
    		prot.writeI32( uploads );
    		prot.writeFieldEnd( );
    	}
    	{
    		prot.writeFieldBegin( FLAGS );
    		prot.writeI32( flags );
    		prot.writeFieldEnd( );
    	}
    	{
    		if( bio != null ) {
    			prot.writeFieldBegin( BIO );
    			prot.writeString( bio );
    			prot.writeFieldEnd( );
    		}
    	}
    	{
    		if( website != null ) {
    			prot.writeFieldBegin( WEBSITE );
    			prot.writeString( website );
    			prot.writeFieldEnd( );
    		}
    	}
    	{
    		// Tag, priority and note (codes 190 to 192) are written after website (182) and before
    		// revision (200), not in code order. read dispatches on the code, so the order of
    		// fields in the stream doesn't affect how this class reads them back.
    		if( tag != null ) {
    			prot.writeFieldBegin( TAG );
    			prot.writeString( tag );
    			prot.writeFieldEnd( );
    		}
    	}
    	{
    		// Only this primitive is gated on its slot; with slot 11 false no PRIORITY field
    		// appears, and a reader's priority and slot 11 stay as they were.
    		if( isPrioritySet() ) {
    			prot.writeFieldBegin( PRIORITY );
    			prot.writeI32( priority );
    			prot.writeFieldEnd( );
    		}
    	}
    	{
    		if( note != null ) {
    			prot.writeFieldBegin( NOTE );
    			prot.writeString( note );
    			prot.writeFieldEnd( );
    		}
    	}
    	{
    		// Revision goes last, unconditionally, just before the stop marker.
    		prot.writeFieldBegin( REVISION );
    		prot.writeI32( revision );
    		prot.writeFieldEnd( );
    	}
    	
    	// Ends the field list. read leaves its loop only when readFieldBegin reports mode 0.
    	prot.writeFieldStop( );
    	prot.writeStructEnd( );
    	
    }
    
    /**
     * Empty body, so the calls in read, write, readJson and writeJson change nothing.
     */
    public void prepare() {
    	
    }
    
    /**
     * Assigns each field whose key is present in json, converting with the opt getters, and leaves
     * the rest untouched; primitive slots are set whenever the key exists, whatever its value.
     * Segments are rebuilt from a JSON array into a new Vector of ArticleInfo. Any exception
     * inside, including a failure on a segment element, leaves earlier assignments in place and
     * comes out as ProtocolException.
     */
    @Override
    public void readJson(JSONObject json) throws ProtocolException {
    	// Here prepare runs before reading, whereas read calls it after.
    	this.prepare();
    	
		try {
		    // has is true even for a key holding JSON null; optLong then yields 0 and slot 0 is
		    // set all the same.
		    if( json.has( TIMESTAMP.getDecrypted() ) ) {
		        timestamp = json.optLong( TIMESTAMP.getDecrypted() );
				this.setTimestampSet(true);
		    }
	
		    if( json.has( SEGMENTS.getDecrypted() ) ) {
			    // optJSONArray gives null when the value is not an array; the length call on the
			    // next line then throws and the catch turns that into ProtocolException.
			    JSONArray array = json.optJSONArray( SEGMENTS.getDecrypted() );
				// Replaces the Vector instead of adding to it, so a Vector handed earlier to
				// setSegments is left unchanged.
				segments = new Vector( array.length() );
				for( int i = 0; i<array.length(); i++ ) {
					ArticleInfo element;
					element = new ArticleInfo( );
					// optJSONObject yields null for an element that is not an object, and that
					// null goes to ArticleInfo.readJson as is.
					element.readJson( array.optJSONObject(i) );
					segments.addElement( element );
				}
			}
		    
		    if( json.has( NAME.getDecrypted() ) ) {
		        // optString converts a non-string value to its text, so a JSON 42 under the name
		        // key becomes the string "42".
		        name = json.optString( NAME.getDecrypted() );
		    }
		    
		    if( json.has( TITLE.getDecrypted() ) ) {
		        title = json.optString( TITLE.getDecrypted() );
		    }
		    
		    if( json.has( DESCRIPTION.getDecrypted() ) ) {
		        description = json.optString( DESCRIPTION.getDecrypted() );
		    }
		    
		    if( json.has( COUNT.getDecrypted() ) ) {
		        // optInt converts what it can: 3.9 gives 3, "7" gives 7, and a value it cannot
		        // read as a number gives 0 while slot 1 is still set.
		        count = json.optInt( COUNT.getDecrypted() );
				this.setCountSet(true);
		    }
			
		    if( json.has( URL.getDecrypted() ) ) {
		        url = json.optString( URL.getDecrypted() );
		    }
			
		    if( json.has( RANK.getDecrypted() ) ) {
		        rank = json.optInt( RANK.getDecrypted() );
				this.setRankSet(true);
		    }
			
		    if( json.has( TOKEN.getDecrypted() ) ) {
		        token = json.optString( TOKEN.getDecrypted() );
		    }
			
		    if( json.has( CREATED_AT.getDecrypted() ) ) {
		        // optLong keeps the full 64-bit range, so a createdAt beyond the int range
		        // survives a trip through writeJson and readJson.
		        createdAt = json.optLong( CREATED_AT.getDecrypted() );
				this.setCreatedAtSet(true);
		    }
			
		    if( json.has( UPDATED_AT.getDecrypted() ) ) {
		        updatedAt = json.optLong( UPDATED_AT.getDecrypted() );
				this.setUpdatedAtSet(true);
		    }
			
		    if( json.has( OWNER_ID.getDecrypted() ) ) {
		        ownerId = json.optString( OWNER_ID.getDecrypted() );
		    }
			
		    if( json.has( LEVEL.getDecrypted() ) ) {
		        level = json.optInt( LEVEL.getDecrypted() );
				this.setLevelSet(true);
		    }
			
		    if( json.has( COMMENT.getDecrypted() ) ) {
		        comment = json.optString( COMMENT.getDecrypted() );
		    }
			
		    if( json.has( START_TIME.getDecrypted() ) ) {
		        startTime = json.optLong( START_TIME.getDecrypted() );
				this.setStartTimeSet(true);
		    }
			
		    if( json.has( END_TIME.getDecrypted() ) ) {
		        endTime = json.optLong( END_TIME.getDecrypted() );
				this.setEndTimeSet(true);
		    }
			
		    if( json.has( REGION.getDecrypted() ) ) {
		        region = json.optString( REGION.getDecrypted() );
		    }
			
		    // Label is read here the same way as any other string, and this key is one of its only
		    // two sources.
		    if( json.has( LABEL.getDecrypted() ) ) {
		        label = json.optString( LABEL.getDecrypted() );
		    }
			
		    if( json.has( SOURCE.getDecrypted() ) ) {
		        source = json.optString( SOURCE.getDecrypted() );
		    }
			
		    if( json.has( TARGET.getDecrypted() ) ) {
		        target = json.optString( TARGET.getDecrypted() );
		    }
			
		    if( json.has( HOST.getDecrypted() ) ) {
		        host = json.optString( HOST.getDecrypted() );
		    }
			
		    if( json.has( PATH.getDecrypted() ) ) {
		        path = json.optString( PATH.getDecrypted() );
		    }
			
		    if( json.has( PORT.getDecrypted() ) ) {
		        // Port uses optInt like the other ints; a missing key leaves both port and slot 8
		        // untouched.
		        port = json.optInt( PORT.getDecrypted() );
				this.setPortSet(true);
		    }
			
		    if( json.has( KEY.getDecrypted() ) ) {
		        key = json.optString( KEY.getDecrypted() );
		    }
			
		    if( json.has( VALUE.getDecrypted() ) ) {
		        value = json.optString( VALUE.getDecrypted() );
		    }
			
		    if( json.has( VERSION.getDecrypted() ) ) {
		        version = json.optString( VERSION.getDecrypted() );
		    }
			
		    if( json.has( OWNER.getDecrypted() ) ) {
		        owner = json.optString( OWNER.getDecrypted() );
		    }
			
		    if( json.has( WIDTH.getDecrypted() ) ) {
		        width = json.optInt( WIDTH.getDecrypted() );
				this.setWidthSet(true);
		    }
			
		    if( json.has( HEIGHT.getDecrypted() ) ) {
		        height = json.optInt( HEIGHT.getDecrypted() );
				this.setHeightSet(true);
		    }
			
		    if( json.has( COLOR.getDecrypted() ) ) {
		        color = json.optString( COLOR.getDecrypted() );
		    }
			
		    if( json.has( ICON.getDecrypted() ) ) {
		        icon = json.optString( ICON.getDecrypted() );
		    }
			
		    if( json.has( IMAGE.getDecrypted() ) ) {
		        image = json.optString( IMAGE.getDecrypted() );
		    }
			
		    if( json.has( THUMBNAIL.getDecrypted() ) ) {
		        thumbnail = json.optString( THUMBNAIL.getDecrypted() );
		    }
			
		    if( json.has( LINK.getDecrypted() ) ) {
		        link = json.optString( LINK.getDecrypted() );
		    }
			
		    if( json.has( CATEGORY.getDecrypted() ) ) {
		        category = json.optString( CATEGORY.getDecrypted() );
		    }
			
		    if( json.has( EMAIL.getDecrypted() ) ) {
		        email = json.optString( EMAIL.getDecrypted() );
		    }
			
		    if( json.has( PHONE.getDecrypted() ) ) {
		        phone = json.optString( PHONE.getDecrypted() );
		    }
			
		    if( json.has( ADDRESS.getDecrypted() ) ) {
		        address = json.optString( ADDRESS.getDecrypted() );
		    }
			
		    if( json.has( CITY.getDecrypted() ) ) {
		        city = json.optString( CITY.getDecrypted() );
		    }
			
		    if( json.has( COUNTRY.getDecrypted() ) ) {
		        country = json.optString( COUNTRY.getDecrypted() );
		    }
			
		    if( json.has( LATITUDE.getDecrypted() ) ) {
		        // optDouble yields NaN when the value is not a number, and the presence flag is
		        // still set. That NaN later makes writeJson fail and makes equality with any record
		        // false.
		        latitude = json.optDouble( LATITUDE.getDecrypted() );
				this.setLatitudeSet(true);
		    }
			
		    if( json.has( LONGITUDE.getDecrypted() ) ) {
		        longitude = json.optDouble( LONGITUDE.getDecrypted() );
				this.setLongitudeSet(true);
		    }
			
		    if( json.has( ZIP_CODE.getDecrypted() ) ) {
		        zipCode = json.optString( ZIP_CODE.getDecrypted() );
		    }
			
		    if( json.has( SCORE.getDecrypted() ) ) {
		        score = json.optInt( SCORE.getDecrypted() );
				this.setScoreSet(true);
		    }
			
		    if( json.has( SUMMARY.getDecrypted() ) ) {
		        summary = json.optString( SUMMARY.getDecrypted() );
		    }
			
		    if( json.has( RATING.getDecrypted() ) ) {
		        rating = json.optInt( RATING.getDecrypted() );
				this.setRatingSet(true);
		    }
			
		    if( json.has( VOTES.getDecrypted() ) ) {
		        votes = json.optInt( VOTES.getDecrypted() );
				this.setVotesSet(true);
		    }
			
		    if( json.has( VIEWS.getDecrypted() ) ) {
		        views = json.optInt( VIEWS.getDecrypted() );
				this.setViewsSet(true);
		    }
			
		    if( json.has( LIKES.getDecrypted() ) ) {
		        likes = json.optInt( LIKES.getDecrypted() );
				this.setLikesSet(true);
		    }
			
		    if( json.has( SHARES.getDecrypted() ) ) {
		        shares = json.optInt( SHARES.getDecrypted() );
				this.setSharesSet(true);
		    }
			
		    if( json.has( COMMENTS.getDecrypted() ) ) {
		        comments = json.optInt( COMMENTS.getDecrypted() );
				this.setCommentsSet(true);
		    }
			
		    if( json.has( REPORTS.getDecrypted() ) ) {
		        reports = json.optInt( REPORTS.getDecrypted() );
				this.setReportsSet(true);
		    }
			
		    if( json.has( BOOKMARKS.getDecrypted() ) ) {
		        bookmarks = json.optInt( BOOKMARKS.getDecrypted() );
				this.setBookmarksSet(true);
		    }
			
		    if( json.has( DOWNLOADS.getDecrypted() ) ) {
		        downloads = json.optInt( DOWNLOADS.getDecrypted() );
				this.setDownloadsSet(true);
		    }
			
		    if( json.has( UPLOADS.getDecrypted() ) ) {
		        uploads = json.optInt( UPLOADS.getDecrypted() );
				this.setUploadsSet(true);
		    }
			
		    if( json.has( FLAGS.getDecrypted() ) ) {
		        flags = json.optInt( FLAGS.getDecrypted() );
				this.setFlagsSet(true);
		    }
			
		    if( json.has( BIO.getDecrypted() ) ) {
		        bio = json.optString( BIO.getDecrypted() );
		    }
			
		    if( json.has( WEBSITE.getDecrypted() ) ) {
		        website = json.optString( WEBSITE.getDecrypted() );
		    }
			
		    if( json.has( TAG.getDecrypted() ) ) {
		        tag = json.optString( TAG.getDecrypted() );
		    }
			
		    if( json.has( PRIORITY.getDecrypted() ) ) {
		        // Any priority key sets slot 11, even one whose value optInt turns into 0, so
		        // write and writeJson will emit priority from then on.
		        priority = json.optInt( PRIORITY.getDecrypted() );
				this.setPrioritySet(true);
		    }
			
		    if( json.has( NOTE.getDecrypted() ) ) {
		        note = json.optString( NOTE.getDecrypted() );
		    }
			
		    if( json.has( REVISION.getDecrypted() ) ) {
		        // Revision is the last key read; each field reads only its own key, so the order
		        // of these blocks cannot change the result.
		        revision = json.optInt( REVISION.getDecrypted() );
				this.setRevisionSet(true);
		    }
			
		} catch (Exception e) {
		    // Wraps the original exception in ProtocolException; any field assigned before it
		    // stays assigned.
		    throw new ProtocolException( e );
		}
    }
    
    /**
     * Puts timestamp, segments when non-null, and then every other field into json: strings only
     * when non-null, priority only when slot 11 is set, and all other primitives always. Any
     * exception, from a put or from ArticleInfo.writeJson, comes out as ProtocolException with the
     * keys put so far left in json.
     */
    @Override
    public void writeJson(JSONObject json) throws ProtocolException {
    	// writeJson writes into the caller's object. put replaces keys that already exist and leaves
    	// all other keys alone.
    	this.prepare();
    	
		try {
			// Timestamp is put on every call.
			json.put( TIMESTAMP.getDecrypted(), timestamp );
			
			{
				// Builds a new array on each call, one fresh JSONObject per element filled by
				// ArticleInfo.writeJson, in Vector order; a null Vector puts no key, so an older
				// array already in json stays.
				if( segments != null ) {
					JSONArray array = new JSONArray();
					
					Enumeration enumeration = segments.elements();
					while( enumeration.hasMoreElements() ) {
						ArticleInfo element = (ArticleInfo) enumeration.nextElement();
						{
							JSONObject elementJson = new JSONObject();
							element.writeJson(elementJson);
							array.put( elementJson );
						}
					}
					// Put only after the array is complete, so a failure inside an element leaves
					// no new segments key in json.
					json.put( SEGMENTS.getDecrypted(), array );
				}
			}
			
			{
				// String fields are left out when null, so a later readJson leaves the matching
				// field of its target untouched instead of clearing it.
				if( this.name != null ) {
					// The local copy only renames the reference; put stores that same String.
					String nameValue = this.name;
					json.put( NAME.getDecrypted(), nameValue );
				}
			}
			
			{
				if( this.title != null ) {
					String titleValue = this.title;
					json.put( TITLE.getDecrypted(), titleValue );
				}
			}
			
			{
				if( this.description != null ) {
					String descriptionValue = this.description;
					json.put( DESCRIPTION.getDecrypted(), descriptionValue );
				}
			}
			
			// Primitives always go into the JSON, using 0 when never set. A fresh record
			// round-tripped through writeJson and readJson comes back with 26 of its 27 presence
			// flags set. Only priority is left out when unset.
			json.put( COUNT.getDecrypted(), count );
			
			{
				if( this.url != null ) {
					String urlValue = this.url;
					json.put( URL.getDecrypted(), urlValue );
				}
			}
			
			// Rank is put without checking slot 2, as is every primitive except priority.
			json.put( RANK.getDecrypted(), rank );
			
			{
				if( this.token != null ) {
					String tokenValue = this.token;
					json.put( TOKEN.getDecrypted(), tokenValue );
				}
			}
			
			// put with a long boxes it as a Long, and readJson's optLong gets the full value back.
			json.put( CREATED_AT.getDecrypted(), createdAt );
			
			json.put( UPDATED_AT.getDecrypted(), updatedAt );
			
			{
				if( this.ownerId != null ) {
					String ownerIdValue = this.ownerId;
					json.put( OWNER_ID.getDecrypted(), ownerIdValue );
				}
			}
			
			json.put( LEVEL.getDecrypted(), level );
			
			{
				if( this.comment != null ) {
					String commentValue = this.comment;
					json.put( COMMENT.getDecrypted(), commentValue );
				}
			}
			
			json.put( START_TIME.getDecrypted(), startTime );
			
			json.put( END_TIME.getDecrypted(), endTime );
			
			{
				if( this.region != null ) {
					String regionValue = this.region;
					json.put( REGION.getDecrypted(), regionValue );
				}
			}
			
			{
				if( this.label != null ) {
					String labelValue = this.label;
					json.put( LABEL.getDecrypted(), labelValue );
				}
			}
			
			{
				if( this.source != null ) {
					String sourceValue = this.source;
					json.put( SOURCE.getDecrypted(), sourceValue );
				}
			}
			
			{
				if( this.target != null ) {
					String targetValue = this.target;
					json.put( TARGET.getDecrypted(), targetValue );
				}
			}
			
			{
				if( this.host != null ) {
					String hostValue = this.host;
					json.put( HOST.getDecrypted(), hostValue );
				}
			}
			
			{
				if( this.path != null ) {
					String pathValue = this.path;
					json.put( PATH.getDecrypted(), pathValue );
				}
			}
			
			// Port goes in as an int whether or not slot 8 was set.
			json.put( PORT.getDecrypted(), port );
			
			{
				if( this.key != null ) {
					String keyValue = this.key;
					json.put( KEY.getDecrypted(), keyValue );
				}
			}
			
			{
				if( this.value != null ) {
					String valueValue = this.value;
					json.put( VALUE.getDecrypted(), valueValue );
				}
			}
			
			{
				if( this.version != null ) {
					String versionValue = this.version;
					json.put( VERSION.getDecrypted(), versionValue );
				}
			}
			
			{
				if( this.owner != null ) {
					String ownerValue = this.owner;
					json.put( OWNER.getDecrypted(), ownerValue );
				}
			}
			
			json.put( WIDTH.getDecrypted(), width );
			
			json.put( HEIGHT.getDecrypted(), height );
			
			{
				if( this.color != null ) {
					String colorValue = this.color;
					json.put( COLOR.getDecrypted(), colorValue );
				}
			}
			
			{
				if( this.icon != null ) {
					String iconValue = this.icon;
					json.put( ICON.getDecrypted(), iconValue );
				}
			}
			
			{
				if( this.image != null ) {
					String imageValue = this.image;
					json.put( IMAGE.getDecrypted(), imageValue );
				}
			}
			
			{
				if( this.thumbnail != null ) {
					String thumbnailValue = this.thumbnail;
					json.put( THUMBNAIL.getDecrypted(), thumbnailValue );
				}
			}
			
			{
				if( this.link != null ) {
					String linkValue = this.link;
					json.put( LINK.getDecrypted(), linkValue );
				}
			}
			
			{
				if( this.category != null ) {
					String categoryValue = this.category;
					json.put( CATEGORY.getDecrypted(), categoryValue );
				}
			}
			
			{
				if( this.email != null ) {
					String emailValue = this.email;
					json.put( EMAIL.getDecrypted(), emailValue );
				}
			}
			
			{
				if( this.phone != null ) {
					String phoneValue = this.phone;
					json.put( PHONE.getDecrypted(), phoneValue );
				}
			}
			
			{
				if( this.address != null ) {
					String addressValue = this.address;
					json.put( ADDRESS.getDecrypted(), addressValue );
				}
			}
			
			{
				if( this.city != null ) {
					String cityValue = this.city;
					json.put( CITY.getDecrypted(), cityValue );
				}
			}
			
			{
				if( this.country != null ) {
					String countryValue = this.country;
					json.put( COUNTRY.getDecrypted(), countryValue );
				}
			}
			
			double latitudeValue = latitude;
			// JSONObject.put with a double throws JSONException for NaN or an infinite value. The
			// catch below rethrows it as ProtocolException. A latitude that readJson read from a
			// non-numeric value is NaN, so such a record cannot be turned back into JSON.
			json.put( LATITUDE.getDecrypted(), latitudeValue );
			
			// Longitude goes through the same double put as latitude, so a NaN or infinite
			// longitude fails the same way.
			json.put( LONGITUDE.getDecrypted(), longitude );
			
			{
				if( this.zipCode != null ) {
					String zipCodeValue = this.zipCode;
					json.put( ZIP_CODE.getDecrypted(), zipCodeValue );
				}
			}
			
			json.put( SCORE.getDecrypted(), score );
			
			{
				if( this.summary != null ) {
					String summaryValue = this.summary;
					json.put( SUMMARY.getDecrypted(), summaryValue );
				}
			}
			
			json.put( RATING.getDecrypted(), rating );
			
			json.put( VOTES.getDecrypted(), votes );
			
			json.put( VIEWS.getDecrypted(), views );
			
			json.put( LIKES.getDecrypted(), likes );
			
			json.put( SHARES.getDecrypted(), shares );
			
			json.put( COMMENTS.getDecrypted(), comments );
			
			json.put( REPORTS.getDecrypted(), reports );
			
			json.put( BOOKMARKS.getDecrypted(), bookmarks );
			
			json.put( DOWNLOADS.getDecrypted(), downloads );
			
			json.put( UPLOADS.getDecrypted(), uploads );
			
			// Flags is put as its stored int; the presence array itself never appears in the JSON.
			json.put( FLAGS.getDecrypted(), flags );
			
			{
				if( this.bio != null ) {
					String bioValue = this.bio;
					json.put( BIO.getDecrypted(), bioValue );
				}
			}
			
			{
				if( this.website != null ) {
					String websiteValue = this.website;
					json.put( WEBSITE.getDecrypted(), websiteValue );
				}
			}
			
			{
				// Tag, priority and note are put after website, the same order write uses.
				if( this.tag != null ) {
					String tagValue = this.tag;
					json.put( TAG.getDecrypted(), tagValue );
				}
			}
			
			{
				// Priority is put only when its flag is set, matching write.
				if( this.isPrioritySet() ) {
					json.put( PRIORITY.getDecrypted(), priority ); 
				}
			}
			
			{
				if( this.note != null ) {
					String noteValue = this.note;
					json.put( NOTE.getDecrypted(), noteValue );
				}
			}
			
			// Revision goes in last and unconditionally, as it does in write; slot 26 is not
			// checked.
			json.put( REVISION.getDecrypted(), revision );
			
		} catch (Exception e) {
		    // Same wrapping as readJson: the caught exception becomes the cause of a
		    // ProtocolException.
		    throw new ProtocolException( e );
		}
    }
}
