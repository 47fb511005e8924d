/*
 * Holds one record of four numbers, attempts, startedAt, finishedAt and statusCode, and converts
 * it to and from the Protocol field stream and a JSONObject. Every field is a primitive with a
 * presence slot, set by the four-argument constructor, read and readJson whenever they assign that
 * field. Both write paths emit all four fields every time, and matches compares only the four
 * values.
 */
package com.app.model;

import org.json.JSONObject;

public class TransferSample implements JsonStruct {
	private static final StructDesc structDesc = new StructDesc("");
    /**
     * Codes 1 and 4 are ints with mode 8, and codes 2 and 3 are longs with mode 10. read accepts a
     * field only when both its code and mode agree.
     */
    public static final LazyString attemptsDesc = new LazyString("9D9E406AEF37D265739EA4A0442DAF15", (byte) 8, (short) 1, CipherSettings.getInstance());
    public static final LazyString startedAtDesc = new LazyString("167798C7A6F319A467A96637B17CE0AF", (byte) 10, (short) 2, CipherSettings.getInstance());
    public static final LazyString finishedAtDesc = new LazyString("4ED717D1EA6515975FA8A156A18410F0", (byte) 10, (short) 3, CipherSettings.getInstance());
    public static final LazyString statusCodeDesc = new LazyString("A006C7EC7035D7E29101AF49C10FE842", (byte) 8, (short) 4, CipherSettings.getInstance());

    /** Which primitive fields have been assigned. */
    private boolean[] presenceFlags = new boolean[4];
    /**
     * Java initializes these to 0, so a read into a new object that omits a field leaves 0 there.
     */
    private int attempts;
    private long startedAt;
    private long finishedAt;
    private int statusCode;

    public TransferSample(){
    	
    }

    /**
     * Sets all four values and marks all four slots, giving the same state as a read that received
     * every field.
     */
    public TransferSample(int attempts,long startedAt,long finishedAt,int statusCode){
    	this();
    	this.attempts=attempts;
        setAttemptsSet(true);
    	this.startedAt=startedAt;
        setStartedAtSet(true);
    	this.finishedAt=finishedAt;
        setFinishedAtSet(true);
    	this.statusCode=statusCode;
        setStatusCodeSet(true);
    }

    /**
     * Slots 0 to 3 follow constructor order: attempts, startedAt, finishedAt, statusCode.
     */
    public void setAttemptsSet(boolean v) {
        presenceFlags[0] = v;
    }

    public void setStartedAtSet(boolean v) {
        presenceFlags[1] = v;
    }

    public void setFinishedAtSet(boolean v) {
        presenceFlags[2] = v;
    }

    public void setStatusCodeSet(boolean v) {
        presenceFlags[3] = v;
    }

	@Override
	public boolean equals(Object o) {
        if (o == null || !(o instanceof TransferSample))
            return false;
        return matches((TransferSample) o);
    }


	public boolean matches(TransferSample o) {
        if (o == null)
            return false;
        // Compares the four values and ignores presence flags, so a field read as 0 matches one
        // that was never read.
        if (attempts != o.attempts)
            return false;
        if (startedAt != o.startedAt)
            return false;
        if (finishedAt != o.finishedAt)
            return false;
        if (statusCode != o.statusCode)
            return false;
        return true;
    }


	@Override
	public int hashCode() {
        // Returns one constant for every instance, which agrees with matches because equal samples
        // share it.
        return 0;
    }


	@Override
	public void read(Protocol p) throws ProtocolException {
        // Loops until a descriptor with mode 0 and applies fields in stream order, so a repeated
        // code overwrites the earlier value.
        p.readStructBegin();
        while (true) {
            LazyString d = p.readFieldBegin();
            if (d.mode == 0)
                break;
            int m = d.mode;
            switch (d.code) {
                case 1:
                    if (m == 8) {
                        attempts = p.readInt();
                        setAttemptsSet(true);
                    } else {
                        // A known code that arrives with the wrong mode is consumed by skip
                        // instead of being read as the wrong type.
                        ProtocolUtil.skip(p, m);
                    }
                    break;
                case 2:
                    if (m == 10) {
                        startedAt = p.readLong();
                        setStartedAtSet(true);
                    } else {
                        ProtocolUtil.skip(p, m);
                    }
                    break;
                case 3:
                    if (m == 10) {
                        finishedAt = p.readLong();
                        setFinishedAtSet(true);
                    } else {
                        ProtocolUtil.skip(p, m);
                    }
                    break;
                case 4:
                    if (m == 8) {
                        statusCode = p.readInt();
                        setStatusCodeSet(true);
                    } else {
                        ProtocolUtil.skip(p, m);
                    }
                    break;
                default:
                    ProtocolUtil.skip(p, m);
                    break;
            }
            p.readFieldEnd();
        }
        p.readStructEnd();
        clear();
    }


	@Override
	public void write(Protocol p) throws ProtocolException {
        // Writes codes 1 to 4 in order, whatever the presence flags say, and then a field stop
        // that ends a reader's loop.
        clear();

        p.writeStructBegin(structDesc);

        p.writeFieldBegin(attemptsDesc);
        p.writeInt(attempts);
        p.writeFieldEnd();

        p.writeFieldBegin(startedAtDesc);
        p.writeLong(startedAt);
        p.writeFieldEnd();

        p.writeFieldBegin(finishedAtDesc);
        p.writeLong(finishedAt);
        p.writeFieldEnd();

        p.writeFieldBegin(statusCodeDesc);
        p.writeInt(statusCode);
        p.writeFieldEnd();

        p.writeFieldStop();
        p.writeStructEnd();
    }


	public void clear() {
    }

	@Override
	public void readJson(JSONObject j) throws ProtocolException {
        // Only keys present in j change a field. optInt and optLong give 0 for a value that isn't
        // numeric, and the flag is still set in that case.
        clear();
        try {
            if (j.has(attemptsDesc.getDecrypted()))
            {
                attempts = j.optInt(attemptsDesc.getDecrypted());
                setAttemptsSet(true);
            }

            if (j.has(startedAtDesc.getDecrypted()))
            {
                startedAt = j.optLong(startedAtDesc.getDecrypted());
                setStartedAtSet(true);
            }

            if (j.has(finishedAtDesc.getDecrypted()))
            {
                finishedAt = j.optLong(finishedAtDesc.getDecrypted());
                setFinishedAtSet(true);
            }

            if (j.has(statusCodeDesc.getDecrypted()))
            {
                statusCode = j.optInt(statusCodeDesc.getDecrypted());
                setStatusCodeSet(true);
            }
        } catch (Exception e) {
            throw new ProtocolException(e);
        }
    }

	@Override
	public void writeJson(JSONObject j) throws ProtocolException {
        clear();
        try {
            // put replaces any existing value under the same key in j and leaves other keys alone.
            j.put(attemptsDesc.getDecrypted(), attempts);

            j.put(startedAtDesc.getDecrypted(), startedAt);

            j.put(finishedAtDesc.getDecrypted(), finishedAt);

            j.put(statusCodeDesc.getDecrypted(), statusCode);
        }catch (Exception e){
            throw new ProtocolException(e);
        }
    }

}
