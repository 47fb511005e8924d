/*
 * Nests two sub-records, a MetaRecord under id 1 and a PropertyMap under id 10, and hands each to
 * that sub-record's own read, write, readJson and writeJson. Either one may be null. A null part
 * is left out on output and counts as absent in isEqualTo. Reading allocates a fresh sub-record
 * each time its field appears.
 */
package com.app.model;

import org.json.JSONObject;

public class PropertyBundle implements JsonStruct {
    private static final StructDesc structName = new StructDesc("");
    /**
     * Type code 12 is the code read answers by building a sub-record and calling its read.
     */
    public static final LazyString headerField = new LazyString("4CCFF938A93D81D256C4118B3B28C3C7", (byte) 12,
            (short) 1, CipherSettings.getInstance());
    /**
     * The ids are 1 and 10; the gap does no harm because read dispatches on the id, not on
     * position.
     */
    public static final LazyString propertiesField = new LazyString("E6C31E58672313E5C7E581B8289B7501", (byte) 12,
            (short) 10, CipherSettings.getInstance());

    private MetaRecord header;
    private PropertyMap properties;

    public PropertyBundle() {
    }

    /**
     * Stores the given references as they are; a null argument leaves that part absent.
     */
    public PropertyBundle(MetaRecord header, PropertyMap properties) {
        this();
        this.header = header;
        this.properties = properties;
    }

    public boolean hasHeader() {
        return header != null;
    }

    public boolean hasProperties() {
        return properties != null;
    }

    @Override
    public boolean equals(Object another) {
        return another != null && (another instanceof PropertyBundle) && isEqualTo((PropertyBundle) another);
    }

    /**
     * Delegates to each sub-record's isEqualTo, header first; properties are compared only when
     * the headers match.
     */
    public boolean isEqualTo(PropertyBundle another) {
        boolean result = false;
        if (another != null) {
            boolean hasThis = hasHeader();
            boolean hasAnother = another.hasHeader();
            if ((!hasThis && !hasAnother) || (hasThis && hasAnother && header.isEqualTo(another.header))) {
                hasThis = hasProperties();
                hasAnother = another.hasProperties();
                result = (!hasThis && !hasAnother) || (hasThis && hasAnother && properties.isEqualTo(another.properties));
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        // A constant keeps equal objects at equal hash codes, as equals requires.
        return 0;
    }

    @Override
    public void read(Protocol iprot) throws ProtocolException {
        iprot.readStructBegin();
        while (true) {
            LazyString field = iprot.readFieldBegin();
            if (field.mode == 0) {
                break;
            }
            switch (field.code) {
                case 1 :
                    if (field.mode == 12) {
                        // A new MetaRecord is created for each occurrence, so an earlier header is
                        // replaced, not merged.
                        header = new MetaRecord();
                        header.read(iprot);
                    } else { 
                        ProtocolUtil.skip(iprot, field.mode);
                    }
                    break;
                case 10 :
                    if (field.mode == 12) {
                        properties = new PropertyMap();
                        properties.read(iprot);
                    } else { 
                        ProtocolUtil.skip(iprot, field.mode);
                    }
                    break;
                default :
                    // Unknown ids or mismatched type codes are skipped so the stream stays aligned
                    // for the next field.
                    ProtocolUtil.skip(iprot, field.mode);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        reset();
    }

    @Override
    public void write(Protocol oprot) throws ProtocolException {
        reset();

        oprot.writeStructBegin(structName);
        // The sub-record writes its own fields between this field's begin and end.
        if (header != null) {
            oprot.writeFieldBegin(headerField);
            header.write(oprot);
            oprot.writeFieldEnd();
        }
        if (properties != null) {
            oprot.writeFieldBegin(propertiesField);
            properties.write(oprot);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    public void reset() {
    }

    /**
     * Each present key gets a fresh sub-record filled from the nested value. If that value is not
     * a JSON object, optJSONObject returns null and the sub-record's readJson receives null.
     */
    @Override
    public void readJson(JSONObject json) throws ProtocolException {
        reset();
        try {
            if (json.has(headerField.getDecrypted())) {
                header = new MetaRecord();
                JSONObject jv = json.optJSONObject(headerField.getDecrypted());
                header.readJson(jv);
            }
            if (json.has(propertiesField.getDecrypted())) {
                properties = new PropertyMap();
                properties.readJson(json.optJSONObject(propertiesField.getDecrypted()));
            }
        } catch (Exception ex) {
            throw new ProtocolException(ex);
        }
    }

    @Override
    public void writeJson(JSONObject json) throws ProtocolException {
        reset();
        try {
            if (header != null) {
                // Each sub-record writes into a new JSONObject of its own, which is then stored
                // under this field's key.
                JSONObject jheader = new JSONObject();
                header.writeJson(jheader);
                json.put(headerField.getDecrypted(), jheader);
            }
            if (properties != null) {
                JSONObject jproperties = new JSONObject();
                properties.writeJson(jproperties);
                json.put(propertiesField.getDecrypted(), jproperties);
            }
        } catch (Exception ex) {
            throw new ProtocolException(ex);
        }
    }

}
