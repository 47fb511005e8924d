/*
 * Holds a client configuration of four numeric settings, six optional nested StringLists groups
 * and three booleans, and converts it to and from two forms: a tagged field stream through
 * Protocol, and a JSONObject. Each field has a static LazyString descriptor that carries its mode
 * and field code, and the JSON paths use that descriptor's getDecrypted() text as the key. Reading
 * assigns only the fields that arrive, so absent primitives keep their current values and absent
 * groups stay as they were. Writing always emits the four numbers and three booleans, but a group
 * only when it is non-null. matches compares the values that both paths fill.
 */
package com.app.model;

import org.json.JSONObject;

public class ClientConfig implements JsonStruct {
	/**
	 * Shared struct descriptor handed to writeStructBegin by write; read never consults it.
	 */
	private static final StructDesc structDesc = new StructDesc("");
    /**
     * Each descriptor pairs a mode with a field code, and read takes a field only when both agree.
     * As used in this file, mode 10 goes with long, 8 with int, 12 with a nested struct and 2 with
     * boolean, so ttlMillis is code 1 read and written as a long.
     */
    public static final LazyString ttlDesc = new LazyString("2E8375E1015EB78AD1D75619DE0AF430", (byte) 10, (short) 1, CipherSettings.getInstance());
    /**
     * Codes 2 to 4 are the three int settings, all mode 8, and read dispatches on exactly these
     * numbers.
     */
    public static final LazyString batchSizeDesc = new LazyString("B9683799DF0E1249965623314BFD33EA408663E5CF4934D7DF843EE92F18F4AA", (byte) 8, (short) 2, CipherSettings.getInstance());
    public static final LazyString maxRetriesDesc = new LazyString("07F2D08AAA39D3AD9890A04721A02B366A668282B253C2A7788384511BE92809", (byte) 8, (short) 3, CipherSettings.getInstance());
    public static final LazyString flushCountDesc = new LazyString("60AB812DB83B56273ADCB8F6F837CB28C3F4337FF2A6E2A774150A4642746A25", (byte) 8, (short) 4, CipherSettings.getInstance());
    /**
     * Codes 10 to 15 are the six StringLists groups, all mode 12, so each one travels as a nested
     * struct that its own read and write handle.
     */
    public static final LazyString hostDesc = new LazyString("ECD8C4DECB30FB7EA90F4D062E78E1A9", (byte) 12, (short) 10, CipherSettings.getInstance());
    public static final LazyString retryDesc = new LazyString("8A77289D2943065194097F631852D88B1419E96E9CE57BC86FDC50FEAA339FB6", (byte) 12, (short) 11, CipherSettings.getInstance());
    public static final LazyString pollDesc = new LazyString("AE17F2EE10A77A416D88EC495348125A", (byte) 12, (short) 12, CipherSettings.getInstance());
    public static final LazyString fetchDesc = new LazyString("DCC281494AE3C567D7B3A08DBF7F061F", (byte) 12, (short) 13, CipherSettings.getInstance());
    public static final LazyString uploadDesc = new LazyString("CBB6532C3A58D4D83376E9350DA71213", (byte) 12, (short) 14, CipherSettings.getInstance());
    public static final LazyString reportDesc = new LazyString("B3C56C9B15FBFB5D7738592089CAC44F", (byte) 12, (short) 15, CipherSettings.getInstance());
    /**
     * Codes 30, 31 and 40 are the booleans with mode 2; the gaps between codes don't matter
     * because read switches on the exact code.
     */
    public static final LazyString enabledDesc = new LazyString("B1E9A2F2F03F76A45CBA6D8CB0260B6F", (byte) 2, (short) 30, CipherSettings.getInstance());
    public static final LazyString verboseDesc = new LazyString("2F43259A14C82698E2272A443ED02072484797A51F718B939C60BAA103BCE12D", (byte) 2, (short) 31, CipherSettings.getInstance());
    public static final LazyString dryRunDesc = new LazyString("B7BFBA9235269ADB0846A971824C71E5", (byte) 2, (short) 40, CipherSettings.getInstance());

    /** Which primitive fields have been assigned. */
    private boolean[] presenceFlags = new boolean[7];
    /**
     * These initializers are what a fresh object keeps when a read lacks the field: 86,400,000 ms
     * is 24 hours, batchSize and maxRetries start at 100, and flushCount at 20.
     */
    private long ttlMillis = 86400000L;
    private int batchSize = 100;
    private int maxRetries = 100;
    private int flushCount = 20;
    /**
     * Null means the group is absent; the has* methods, matches, write and writeJson all test for
     * null rather than for an empty group.
     */
    private StringLists hostConfig;
    private StringLists retryConfig;
    private StringLists pollConfig;
    private StringLists fetchConfig;
    private StringLists uploadConfig;
    private StringLists reportConfig;
    /**
     * The booleans default to false, so a stream that omits code 30 leaves enabled off on a new
     * object.
     */
    private boolean enabled = false;
    private boolean verbose = false;
    private boolean dryRun = false;

    /**
     * Flag slots run 0 to 6 in field order, ttlMillis through dryRun. The array has exactly seven slots,
     * so another primitive field needs a larger array.
     */
    public void setTtlMillisSet(boolean v) {
        presenceFlags[0] = v;
    }

	/**
	 * Returns 100 unless read or readJson supplied code 2, or the batchSize key, with another
	 * value.
	 */
	public int getBatchSize() {
		return batchSize;
	}


	public void setBatchSizeSet(boolean v) {
        presenceFlags[1] = v;
    }

	public int getMaxRetries() {
		return maxRetries;
	}


	public void setMaxRetriesSet(boolean v) {
        presenceFlags[2] = v;
    }

	public int getFlushCount() {
		return flushCount;
	}


	public void setFlushCountSet(boolean v) {
        presenceFlags[3] = v;
    }

	/**
	 * A group counts as present as soon as read or readJson creates it, whatever the nested data
	 * held.
	 */
	public boolean hasHostConfig() {
		return hostConfig != null;
	}

	public boolean hasRetryConfig() {
		return retryConfig != null;
	}

	public boolean hasPollConfig() {
		return pollConfig != null;
	}

	public boolean hasFetchConfig() {
		return fetchConfig != null;
	}

	public boolean hasUploadConfig() {
		return uploadConfig != null;
	}

	public boolean hasReportConfig() {
		return reportConfig != null;
	}

	/**
	 * Returns false unless a read supplied true under code 30 or the enabled JSON key.
	 */
	public boolean getEnabled() {
		return enabled;
	}


	public void setEnabledSet(boolean v) {
        presenceFlags[4] = v;
    }

	public boolean getVerbose() {
		return verbose;
	}


	public void setVerboseSet(boolean v) {
        presenceFlags[5] = v;
    }

	public boolean getDryRun() {
		return dryRun;
	}


	public void setDryRunSet(boolean v) {
        presenceFlags[6] = v;
    }

	@Override
	public boolean equals(Object o) {
        // A subclass instance also passes the instanceof test and is compared only on the fields
        // declared here.
        if (o == null || !(o instanceof ClientConfig))
            return false;
        return matches((ClientConfig) o);
    }


	/**
	 * Compares values only and ignores the presence flags, so a field read with its default value
	 * matches one never read.
	 */
	public boolean matches(ClientConfig o) {
        if (o == null)
            return false;
        // Primitives are compared first and the method returns at the first difference, before any
        // nested group is touched.
        if (ttlMillis != o.ttlMillis)
            return false;
        if (batchSize != o.batchSize)
            return false;
        if (maxRetries != o.maxRetries)
            return false;
        if (flushCount != o.flushCount)
            return false;
        // Each group follows the same rule: both null counts as equal, exactly one null is
        // unequal, and both present defer to StringLists.isEqualTo. For example, hostConfig null
        // here but set in o makes hasThis || hasAnother true and hasThis && hasAnother false, so
        // matches returns false.
        boolean hasThis = hasHostConfig();
        boolean hasAnother = o.hasHostConfig();
        if ((hasThis || hasAnother) && !(hasThis && hasAnother && hostConfig.isEqualTo(o.hostConfig)))
            return false;
        hasThis = hasRetryConfig();
        hasAnother = o.hasRetryConfig();
        if ((hasThis || hasAnother) && !(hasThis && hasAnother && retryConfig.isEqualTo(o.retryConfig)))
            return false;
        hasThis = hasPollConfig();
        hasAnother = o.hasPollConfig();
        if ((hasThis || hasAnother) && !(hasThis && hasAnother && pollConfig.isEqualTo(o.pollConfig)))
            return false;
        hasThis = hasFetchConfig();
        hasAnother = o.hasFetchConfig();
        if ((hasThis || hasAnother) && !(hasThis && hasAnother && fetchConfig.isEqualTo(o.fetchConfig)))
            return false;
        hasThis = hasUploadConfig();
        hasAnother = o.hasUploadConfig();
        if ((hasThis || hasAnother) && !(hasThis && hasAnother && uploadConfig.isEqualTo(o.uploadConfig)))
            return false;
        hasThis = hasReportConfig();
        hasAnother = o.hasReportConfig();
        if ((hasThis || hasAnother) && !(hasThis && hasAnother && reportConfig.isEqualTo(o.reportConfig)))
            return false;
        // The booleans come last; two configs that differ only in dryRun still reach this point
        // and fail here.
        if (enabled != o.enabled)
            return false;
        if (verbose != o.verbose)
            return false;
        if (dryRun != o.dryRun)
            return false;
        return true;
    }


	@Override
	public int hashCode() {
        // Returns the same constant for every instance, which stays consistent with equals because
        // any two matching configs hash alike.
        return 0;
    }


	@Override
	public void read(Protocol p) throws ProtocolException {
        // Loops over incoming fields until a descriptor with mode 0 ends the list. Fields are not
        // reset first, so reading into a reused object keeps earlier values for any field the
        // stream omits.
        p.readStructBegin();
        while (true) {
            LazyString d = p.readFieldBegin();
            if (d.mode == 0)
                break;
            int m = d.mode;
            // A known code whose mode differs from the expected one is skipped just like an
            // unknown code, so its value is consumed and the stream stays aligned for the next
            // readFieldBegin.
            switch (d.code) {
                case 1:
                    if (m == 10) {
                        ttlMillis = p.readLong();
                        // The flag is set only after a successful read; a skipped field leaves its
                        // flag as it was.
                        setTtlMillisSet(true);
                    } else {
                        ProtocolUtil.skip(p, m);
                    }
                    break;
                case 2:
                    if (m == 8) {
                        batchSize = p.readInt();
                        setBatchSizeSet(true);
                    } else {
                        ProtocolUtil.skip(p, m);
                    }
                    break;
                case 3:
                    if (m == 8) {
                        maxRetries = p.readInt();
                        setMaxRetriesSet(true);
                    } else {
                        ProtocolUtil.skip(p, m);
                    }
                    break;
                case 4:
                    if (m == 8) {
                        flushCount = p.readInt();
                        setFlushCountSet(true);
                    } else {
                        ProtocolUtil.skip(p, m);
                    }
                    break;
                case 10:
                    if (m == 12) {
                        // A fresh StringLists replaces any earlier group and then reads its own
                        // nested struct from the same protocol, so nothing from a previous read is
                        // merged in.
                        hostConfig = new StringLists();
                        hostConfig.read(p);
                    } else {
                        ProtocolUtil.skip(p, m);
                    }
                    break;
                case 11:
                    if (m == 12) {
                        retryConfig = new StringLists();
                        retryConfig.read(p);
                    } else {
                        ProtocolUtil.skip(p, m);
                    }
                    break;
                case 12:
                    if (m == 12) {
                        pollConfig = new StringLists();
                        pollConfig.read(p);
                    } else {
                        ProtocolUtil.skip(p, m);
                    }
                    break;
                case 13:
                    if (m == 12) {
                        fetchConfig = new StringLists();
                        fetchConfig.read(p);
                    } else {
                        ProtocolUtil.skip(p, m);
                    }
                    break;
                case 14:
                    if (m == 12) {
                        uploadConfig = new StringLists();
                        uploadConfig.read(p);
                    } else {
                        ProtocolUtil.skip(p, m);
                    }
                    break;
                case 15:
                    if (m == 12) {
                        reportConfig = new StringLists();
                        reportConfig.read(p);
                    } else {
                        ProtocolUtil.skip(p, m);
                    }
                    break;
                case 30:
                    if (m == 2) {
                        enabled = p.readBool();
                        setEnabledSet(true);
                    } else {
                        ProtocolUtil.skip(p, m);
                    }
                    break;
                case 31:
                    if (m == 2) {
                        verbose = p.readBool();
                        setVerboseSet(true);
                    } else {
                        ProtocolUtil.skip(p, m);
                    }
                    break;
                case 40:
                    if (m == 2) {
                        dryRun = p.readBool();
                        setDryRunSet(true);
                    } else {
                        ProtocolUtil.skip(p, m);
                    }
                    break;
                // An unknown code, for example 5, is consumed by skip rather than rejected.
                default:
                    ProtocolUtil.skip(p, m);
                    break;
            }
            // readFieldEnd closes every field, skipped ones included, before the loop asks for the
            // next one.
            p.readFieldEnd();
        }
        p.readStructEnd();
        // clear has no body, so this call leaves the freshly read values unchanged.
        clear();
    }


	@Override
	public void write(Protocol p) throws ProtocolException {
        // Writes fields in ascending code order: 1 to 4, then groups 10 to 15 when they are
        // non-null, then 30, 31 and 40, and finally a field stop.
        clear();

        p.writeStructBegin(structDesc);

        // Primitives are written whether or not their presence flags are set, so a round trip
        // through read marks every primitive flag on the receiving side.
        p.writeFieldBegin(ttlDesc);
        p.writeLong(ttlMillis);
        p.writeFieldEnd();

        p.writeFieldBegin(batchSizeDesc);
        p.writeInt(batchSize);
        p.writeFieldEnd();

        p.writeFieldBegin(maxRetriesDesc);
        p.writeInt(maxRetries);
        p.writeFieldEnd();

        p.writeFieldBegin(flushCountDesc);
        p.writeInt(flushCount);
        p.writeFieldEnd();

        // A null group writes nothing, and a reader then leaves its own group for that code
        // unchanged.
        if (hostConfig != null) {
            p.writeFieldBegin(hostDesc);
            hostConfig.write(p);
            p.writeFieldEnd();
        }

        if (retryConfig != null) {
            p.writeFieldBegin(retryDesc);
            retryConfig.write(p);
            p.writeFieldEnd();
        }

        if (pollConfig != null) {
            p.writeFieldBegin(pollDesc);
            pollConfig.write(p);
            p.writeFieldEnd();
        }

        if (fetchConfig != null) {
            p.writeFieldBegin(fetchDesc);
            fetchConfig.write(p);
            p.writeFieldEnd();
        }

        if (uploadConfig != null) {
            p.writeFieldBegin(uploadDesc);
            uploadConfig.write(p);
            p.writeFieldEnd();
        }

        if (reportConfig != null) {
            p.writeFieldBegin(reportDesc);
            reportConfig.write(p);
            p.writeFieldEnd();
        }

        p.writeFieldBegin(enabledDesc);
        p.writeBool(enabled);
        p.writeFieldEnd();

        p.writeFieldBegin(verboseDesc);
        p.writeBool(verbose);
        p.writeFieldEnd();

        p.writeFieldBegin(dryRunDesc);
        p.writeBool(dryRun);
        p.writeFieldEnd();

        // The stop marker closes the field list before the struct end; read's loop stops on a
        // descriptor with mode 0.
        p.writeFieldStop();
        p.writeStructEnd();
    }


	/**
	 * This method has no body, so the read and write methods that call it reset nothing through
	 * it.
	 */
	public void clear() {
    }

	@Override
	public void readJson(JSONObject j) throws ProtocolException {
        // Only keys present in j are applied, so missing keys keep their current values. Any
        // exception from org.json or from a nested readJson is wrapped in ProtocolException.
        clear();
        try {
            if (j.has(ttlDesc.getDecrypted()))
            {
                // has() guards presence, but optLong returns 0 when the value can't be read as a
                // number, and the flag is still set. For example, a string value abc yields
                // ttlMillis 0.
                ttlMillis = j.optLong(ttlDesc.getDecrypted());
                setTtlMillisSet(true);
            }

            if (j.has(batchSizeDesc.getDecrypted()))
            {
                // optInt follows the same rule, so a non-numeric batchSize value becomes 0 and not
                // the default 100.
                batchSize = j.optInt(batchSizeDesc.getDecrypted());
                setBatchSizeSet(true);
            }

            if (j.has(maxRetriesDesc.getDecrypted()))
            {
                maxRetries = j.optInt(maxRetriesDesc.getDecrypted());
                setMaxRetriesSet(true);
            }

            if (j.has(flushCountDesc.getDecrypted()))
            {
                flushCount = j.optInt(flushCountDesc.getDecrypted());
                setFlushCountSet(true);
            }

            if (j.has(hostDesc.getDecrypted()))
            {
                // optJSONObject returns null when the value is not a JSON object, and the new
                // StringLists then receives that null. The group is created in either case.
                hostConfig = new StringLists();
                hostConfig.readJson(j.optJSONObject(hostDesc.getDecrypted()));
            }

            if (j.has(retryDesc.getDecrypted()))
            {
                retryConfig = new StringLists();
                retryConfig.readJson(j.optJSONObject(retryDesc.getDecrypted()));
            }

            if (j.has(pollDesc.getDecrypted()))
            {
                pollConfig = new StringLists();
                pollConfig.readJson(j.optJSONObject(pollDesc.getDecrypted()));
            }

            if (j.has(fetchDesc.getDecrypted()))
            {
                fetchConfig = new StringLists();
                fetchConfig.readJson(j.optJSONObject(fetchDesc.getDecrypted()));
            }

            if (j.has(uploadDesc.getDecrypted()))
            {
                uploadConfig = new StringLists();
                uploadConfig.readJson(j.optJSONObject(uploadDesc.getDecrypted()));
            }

            if (j.has(reportDesc.getDecrypted()))
            {
                reportConfig = new StringLists();
                reportConfig.readJson(j.optJSONObject(reportDesc.getDecrypted()));
            }

            if (j.has(enabledDesc.getDecrypted()))
            {
                // optBoolean accepts a boolean or the strings true and false in any case, and
                // gives false for anything else.
                enabled = j.optBoolean(enabledDesc.getDecrypted());
                setEnabledSet(true);
            }

            if (j.has(verboseDesc.getDecrypted()))
            {
                verbose = j.optBoolean(verboseDesc.getDecrypted());
                setVerboseSet(true);
            }

            if (j.has(dryRunDesc.getDecrypted()))
            {
                dryRun = j.optBoolean(dryRunDesc.getDecrypted());
                setDryRunSet(true);
            }
        } catch (Exception e) {
            throw new ProtocolException(e);
        }
    }

	@Override
	public void writeJson(JSONObject j) throws ProtocolException {
        // Writes into the caller's JSONObject, replacing existing keys of the same names and
        // leaving other keys alone. Primitives always go in; groups go in only when non-null.
        clear();
        try {
            j.put(ttlDesc.getDecrypted(), ttlMillis);

            j.put(batchSizeDesc.getDecrypted(), batchSize);

            j.put(maxRetriesDesc.getDecrypted(), maxRetries);

            j.put(flushCountDesc.getDecrypted(), flushCount);

            if (hostConfig != null)
            {
                // Each group gets its own new object, filled by StringLists.writeJson, so its keys
                // stay separate from the parent's.
                JSONObject hostJson = new JSONObject();
                hostConfig.writeJson(hostJson);
                j.put(hostDesc.getDecrypted(), hostJson);
            }
            if (retryConfig != null)
            {
                JSONObject retryJson = new JSONObject();
                retryConfig.writeJson(retryJson);
                j.put(retryDesc.getDecrypted(), retryJson);
            }
            if (pollConfig != null)
            {
                JSONObject pollJson = new JSONObject();
                pollConfig.writeJson(pollJson);
                j.put(pollDesc.getDecrypted(), pollJson);
            }
            if (fetchConfig != null)
            {
                JSONObject fetchJson = new JSONObject();
                fetchConfig.writeJson(fetchJson);
                j.put(fetchDesc.getDecrypted(), fetchJson);
            }
            if (uploadConfig != null)
            {
                JSONObject uploadJson = new JSONObject();
                uploadConfig.writeJson(uploadJson);
                j.put(uploadDesc.getDecrypted(), uploadJson);
            }
            if (reportConfig != null)
            {
                JSONObject reportJson = new JSONObject();
                reportConfig.writeJson(reportJson);
                j.put(reportDesc.getDecrypted(), reportJson);
            }
            // The three booleans are written even when false, so readJson on this output marks all
            // three flags.
            j.put(enabledDesc.getDecrypted(), enabled);

            j.put(verboseDesc.getDecrypted(), verbose);

            j.put(dryRunDesc.getDecrypted(), dryRun);
        }catch (Exception e){
            throw new ProtocolException(e);
        }
    }

}
