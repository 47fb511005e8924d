/*
 * Holds a time span from fromMillis to toMillis and an optional table of TransferTotals keyed by
 * string, and converts it to and from the Protocol field stream and a JSONObject. Both read paths
 * assign only the fields that arrive and build a new table when the table arrives. Both write
 * paths always emit the two longs, but the table only when it is non-null. Equality compares the
 * longs and the tables, and the table check relies on each TransferTotals entry's equals.
 */
package com.app.model;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;

import org.json.JSONObject;

public class TransferHistory implements JsonStruct {
	private static final StructDesc structDesc = new StructDesc("");
    public static final LazyString fromMillisDesc = new LazyString("C05EDADEC7213A471E806729BC5AA00F", (byte) 10, (short) 1, CipherSettings.getInstance());
    public static final LazyString toMillisDesc = new LazyString("5C488965FF9C6F9AA12662087F16AFAA", (byte) 10, (short) 2, CipherSettings.getInstance());
    /**
     * Code 3 uses mode 13, which read pairs with a map of string keys to TransferTotals structs.
     */
    public static final LazyString totalsDesc = new LazyString("A406C9D75FFCA2968996DE35C0DF8134", (byte) 13, (short) 3, CipherSettings.getInstance());

    /** Which primitive fields have been assigned. */
    private boolean[] presenceFlags = new boolean[2];
    private long fromMillis;
    private long toMillis;
    /**
     * Raw Hashtable of String keys to TransferTotals values. Null means absent, which matches,
     * write and writeJson treat differently from an empty table.
     */
    private Hashtable totalsByKey;

    public TransferHistory(){
    	
    }

    /**
     * The table is stored by reference, so later changes the caller makes to it show up here. Both
     * long flags are marked; the table has no flag.
     */
    public TransferHistory(long fromMillis,long toMillis,Hashtable totalsByKey){
    	this();
    	this.fromMillis=fromMillis;
        setFromMillisSet(true);
    	this.toMillis=toMillis;
        setToMillisSet(true);
    	this.totalsByKey=totalsByKey;
    }

    public void setFromMillisSet(boolean v) {
        presenceFlags[0] = v;
    }

    public void setToMillisSet(boolean v) {
        presenceFlags[1] = v;
    }

    /**
     * Creates the table on first use. Hashtable rejects null keys and values with a
     * NullPointerException, and a repeated key replaces the earlier totals.
     */
    public void putTotals(String k,TransferTotals v){
    	if (totalsByKey==null)
    		totalsByKey=new Hashtable();
    	totalsByKey.put(k, v);
    }

	public boolean hasTotals() {
		return totalsByKey != null;
	}

	@Override
	public boolean equals(Object o) {
        if (o == null || !(o instanceof TransferHistory))
            return false;
        return matches((TransferHistory) o);
    }


	public boolean matches(TransferHistory o) {
        if (o == null)
            return false;
        if (fromMillis != o.fromMillis)
            return false;
        if (toMillis != o.toMillis)
            return false;
        boolean hasThis = hasTotals();
        boolean hasAnother = o.hasTotals();
        // Two null tables match and exactly one null does not. When both are present,
        // Hashtable.equals compares the entries through TransferTotals.equals, regardless of their
        // order.
        if ((hasThis || hasAnother) && !(hasThis && hasAnother && totalsByKey.equals(o.totalsByKey)))
            return false;
        return true;
    }


	@Override
	public int hashCode() {
        // Every instance returns 0, which keeps it consistent with matches.
        return 0;
    }


	@Override
	public void read(Protocol p) throws ProtocolException {
        // Loops until a descriptor with mode 0. An unknown code or a mode mismatch is skipped so
        // the stream stays aligned.
        p.readStructBegin();
        while (true) {
            LazyString d = p.readFieldBegin();
            if (d.mode == 0)
                break;
            int m = d.mode;
            switch (d.code) {
                case 1:
                    if (m == 10) {
                        fromMillis = p.readLong();
                        setFromMillisSet(true);
                    } else {
                        ProtocolUtil.skip(p, m);
                    }
                    break;
                case 2:
                    if (m == 10) {
                        toMillis = p.readLong();
                        setToMillisSet(true);
                    } else {
                        ProtocolUtil.skip(p, m);
                    }
                    break;
                case 3:
                    if (m == 13) {
                        MapHeader header = p.readMapBegin();
                        // The initial capacity is twice the entry count, so filling never
                        // rehashes. For example, 5 entries give capacity 10, whose threshold at
                        // the default 0.75 load factor is 7.
                        totalsByKey = new Hashtable(header.size * 2);
                        for (int i = 0; i < header.size; i++) {
                            String k = p.readString();
                            TransferTotals v = new TransferTotals();
                            v.read(p);
                            // If the stream repeats a key, the last value read wins.
                            totalsByKey.put(k, v);
                        }
                        p.readMapEnd();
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
        clear();

        p.writeStructBegin(structDesc);

        p.writeFieldBegin(fromMillisDesc);
        p.writeLong(fromMillis);
        p.writeFieldEnd();

        p.writeFieldBegin(toMillisDesc);
        p.writeLong(toMillis);
        p.writeFieldEnd();

        if (totalsByKey != null) {
            p.writeFieldBegin(totalsDesc);
            // The map header declares key mode 11 and value mode 12 along with the current size.
            // The loop must then write exactly that many key-value pairs.
            p.writeMapBegin(new MapHeader((byte) 11, (byte) 12, totalsByKey.size()));
            // Entries follow Hashtable's own enumeration order, not insertion order, so two equal
            // tables can be written in different orders.
            for (Enumeration ek = totalsByKey.keys(); ek.hasMoreElements(); ) {
                String k = (String) ek.nextElement();
                p.writeString(k);
                ((TransferTotals) totalsByKey.get(k)).write(p);
            }
            p.writeMapEnd();
            p.writeFieldEnd();
        }

        p.writeFieldStop();
        p.writeStructEnd();
    }


	public void clear() {
    }

	@Override
	public void readJson(JSONObject j) throws ProtocolException {
        clear();
        try {
            if (j.has(fromMillisDesc.getDecrypted()))
            {
                fromMillis = j.optLong(fromMillisDesc.getDecrypted());
                setFromMillisSet(true);
            }

            if (j.has(toMillisDesc.getDecrypted()))
            {
                toMillis = j.optLong(toMillisDesc.getDecrypted());
                setToMillisSet(true);
            }

            if (j.has(totalsDesc.getDecrypted()))
            {
                // If the value is not a JSON object, optJSONObject returns null and length()
                // throws a NullPointerException, which the catch wraps in ProtocolException.
                JSONObject totalsJson = j.optJSONObject(totalsDesc.getDecrypted());
                totalsByKey = new Hashtable(totalsJson.length() * 2);
                for (Iterator<String> i = totalsJson.keys(); i.hasNext(); )
                {
                    String k = i.next();
                    TransferTotals v = new TransferTotals();
                    // An entry that is not an object hands null to TransferTotals.readJson. That
                    // call wraps the resulting failure in ProtocolException, and the outer catch
                    // here wraps it again.
                    v.readJson(totalsJson.optJSONObject(k));
                    totalsByKey.put(k, v);
                }
            }
        } catch (Exception e) {
            throw new ProtocolException(e);
        }
    }

	@Override
	public void writeJson(JSONObject j) throws ProtocolException {
        clear();
        try {
            j.put(fromMillisDesc.getDecrypted(), fromMillis);

            j.put(toMillisDesc.getDecrypted(), toMillis);

            if (totalsByKey !=null)
            {
                // Each entry becomes its own nested object under its key, filled by
                // TransferTotals.writeJson.
                JSONObject totalsJson = new JSONObject();
                for (Enumeration ek = totalsByKey.keys(); ek.hasMoreElements(); ) {
                    String k = (String) ek.nextElement();
                    TransferTotals v = (TransferTotals)totalsByKey.get(k);
                    JSONObject o = new JSONObject();
                    v.writeJson(o);
                    totalsJson.put(k, o);
                }
                j.put(totalsDesc.getDecrypted(), totalsJson);
            }
        }catch (Exception e){
            throw new ProtocolException(e);
        }
    }

}
