/*
 * Holds transfer totals, bytes sent and received, a duration in milliseconds and an error count,
 * and converts them to and from the Protocol field stream and a JSONObject. TransferHistory keeps
 * these as map values, calls read, write, readJson and writeJson on each entry, and relies on
 * equals here for its table comparison. Reads assign only the fields that arrive; writes always
 * emit all four.
 */
package com.app.model;

import org.json.JSONObject;

public class TransferTotals implements JsonStruct {
	private static final StructDesc structDesc = new StructDesc("");
    /**
     * Codes 1 to 3 are longs with mode 10 and code 4 is an int with mode 8. The same pairs drive
     * read's checks and the headers write emits.
     */
    public static final LazyString bytesSentDesc = new LazyString("C05EDADEC7213A471E806729BC5AA00F", (byte) 10, (short) 1, CipherSettings.getInstance());
    public static final LazyString bytesReceivedDesc = new LazyString("5C488965FF9C6F9AA12662087F16AFAA", (byte) 10, (short) 2, CipherSettings.getInstance());
    public static final LazyString durationDesc = new LazyString("1B11A238D4D9676F1086A180E9EE9057", (byte) 10, (short) 3, CipherSettings.getInstance());
    public static final LazyString errorCountDesc = new LazyString("F1DF52439DAD061339D9A1BE9B57368F", (byte) 8, (short) 4, CipherSettings.getInstance());

    /** Which primitive fields have been assigned. */
    private boolean[] presenceFlags = new boolean[4];
    private long bytesSent;
    private long bytesReceived;
    private long durationMillis;
    private int errorCount;

    public TransferTotals(){
    	
    }

    /**
     * Assigns all four values and marks each presence slot, the same as a read that received every
     * field.
     */
    public TransferTotals(long bytesSent,long bytesReceived,long durationMillis,int errorCount){
    	this();
    	this.bytesSent=bytesSent;
        setBytesSentSet(true);
    	this.bytesReceived=bytesReceived;
        setBytesReceivedSet(true);
    	this.durationMillis=durationMillis;
        setDurationSet(true);
    	this.errorCount=errorCount;
        setErrorCountSet(true);
    }

    /**
     * Slots 0 to 3 follow constructor order: bytesSent, bytesReceived, durationMillis, errorCount.
     */
    public void setBytesSentSet(boolean v) {
        presenceFlags[0] = v;
    }

    public void setBytesReceivedSet(boolean v) {
        presenceFlags[1] = v;
    }

    public void setDurationSet(boolean v) {
        presenceFlags[2] = v;
    }

    public void setErrorCountSet(boolean v) {
        presenceFlags[3] = v;
    }

	@Override
	public boolean equals(Object o) {
        if (o == null || !(o instanceof TransferTotals))
            return false;
        return matches((TransferTotals) o);
    }


	/**
	 * Value-only comparison that leaves the presence flags out; TransferHistory's map equality
	 * reaches this method through equals.
	 */
	public boolean matches(TransferTotals o) {
        if (o == null)
            return false;
        if (bytesSent != o.bytesSent)
            return false;
        if (bytesReceived != o.bytesReceived)
            return false;
        if (durationMillis != o.durationMillis)
            return false;
        if (errorCount != o.errorCount)
            return false;
        return true;
    }


	@Override
	public int hashCode() {
        // Every instance returns 0, which agrees with matches since equal totals share it.
        return 0;
    }


	@Override
	public void read(Protocol p) throws ProtocolException {
        // Loops until a descriptor with mode 0. Unknown codes and mode mismatches are skipped so
        // the enclosing map in TransferHistory stays aligned.
        p.readStructBegin();
        while (true) {
            LazyString d = p.readFieldBegin();
            if (d.mode == 0)
                break;
            int m = d.mode;
            switch (d.code) {
                case 1:
                    if (m == 10) {
                        bytesSent = p.readLong();
                        setBytesSentSet(true);
                    } else {
                        ProtocolUtil.skip(p, m);
                    }
                    break;
                case 2:
                    if (m == 10) {
                        bytesReceived = p.readLong();
                        setBytesReceivedSet(true);
                    } else {
                        ProtocolUtil.skip(p, m);
                    }
                    break;
                case 3:
                    if (m == 10) {
                        durationMillis = p.readLong();
                        setDurationSet(true);
                    } else {
                        ProtocolUtil.skip(p, m);
                    }
                    break;
                case 4:
                    if (m == 8) {
                        errorCount = p.readInt();
                        setErrorCountSet(true);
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
        // clear has no body, so the values just read stay as they are.
        clear();
    }


	@Override
	public void write(Protocol p) throws ProtocolException {
        // Writes codes 1 to 4 in order regardless of the flags, then the field stop that ends a
        // reader's loop.
        clear();

        p.writeStructBegin(structDesc);

        p.writeFieldBegin(bytesSentDesc);
        p.writeLong(bytesSent);
        p.writeFieldEnd();

        p.writeFieldBegin(bytesReceivedDesc);
        p.writeLong(bytesReceived);
        p.writeFieldEnd();

        p.writeFieldBegin(durationDesc);
        p.writeLong(durationMillis);
        p.writeFieldEnd();

        p.writeFieldBegin(errorCountDesc);
        p.writeInt(errorCount);
        p.writeFieldEnd();

        p.writeFieldStop();
        p.writeStructEnd();
    }


	public void clear() {
    }

	@Override
	public void readJson(JSONObject j) throws ProtocolException {
        // TransferHistory passes null here when a map entry isn't an object. j.has then throws a
        // NullPointerException, which this catch wraps in ProtocolException.
        clear();
        try {
            if (j.has(bytesSentDesc.getDecrypted()))
            {
                // optLong yields 0 for a non-numeric value, and the flag is still set.
                bytesSent = j.optLong(bytesSentDesc.getDecrypted());
                setBytesSentSet(true);
            }

            if (j.has(bytesReceivedDesc.getDecrypted()))
            {
                bytesReceived = j.optLong(bytesReceivedDesc.getDecrypted());
                setBytesReceivedSet(true);
            }

            if (j.has(durationDesc.getDecrypted()))
            {
                durationMillis = j.optLong(durationDesc.getDecrypted());
                setDurationSet(true);
            }

            if (j.has(errorCountDesc.getDecrypted()))
            {
                errorCount = j.optInt(errorCountDesc.getDecrypted());
                setErrorCountSet(true);
            }
        } catch (Exception e) {
            throw new ProtocolException(e);
        }
    }

	@Override
	public void writeJson(JSONObject j) throws ProtocolException {
        clear();
        try {
            // Keys already in j are replaced; other keys stay. TransferHistory always passes a new
            // empty object here.
            j.put(bytesSentDesc.getDecrypted(), bytesSent);

            j.put(bytesReceivedDesc.getDecrypted(), bytesReceived);

            j.put(durationDesc.getDecrypted(), durationMillis);

            j.put(errorCountDesc.getDecrypted(), errorCount);
        }catch (Exception e){
            throw new ProtocolException(e);
        }
    }

}
