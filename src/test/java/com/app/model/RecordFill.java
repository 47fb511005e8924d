package com.app.model;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fills records the way a caller can: a JSONObject keyed by each record's public field
 * descriptors, every field given a value of its mode that no other field shares.
 */
class RecordFill {
	static final Class<?>[] RECORDS = {ArticleInfo.class, PropertyBundle.class, ClientConfig.class, ContentRecord.class,
			MetaRecord.class, MetricsRecord.class, PropertyMap.class, ShareMeta.class, StringLists.class,
			SyncRecord.class, TransferHistory.class, TransferSample.class, TransferTotals.class};

	static JsonStruct record(Class<?> type) throws Exception {
		JsonStruct record = (JsonStruct) type.newInstance();
		record.readJson(json(type));
		return record;
	}

	static JSONObject json(Class<?> type) throws Exception {
		JSONObject json = new JSONObject();
		for (Field f : type.getFields()) {
			if (Modifier.isStatic(f.getModifiers()) && f.getType() == LazyString.class) {
				LazyString d = (LazyString) f.get(null);
				json.put(d.getDecrypted(), value(d.mode, d.code, held(f)));
			}
		}
		return json;
	}

	/** The type inside a struct, map or list field: the records name it only in their code. */
	private static Class<?> held(Field f) {
		switch (f.getName()) {
			case "headerField" : return MetaRecord.class;
			case "propertiesField" : return PropertyMap.class;
			case "entriesField" : return ItemCollection.class;
			case "totalsDesc" : return TransferTotals.class;
			case "SEGMENTS" : return ArticleInfo.class;
			default : return f.getDeclaringClass() == ClientConfig.class ? StringLists.class : String.class;
		}
	}

	private static Object value(int mode, int code, Class<?> held) throws Exception {
		switch (mode) {
			case 2 : return true;
			case 4 : return code + 0.25;
			case 8 : return code * 3 + 1;
			case 10 : return code * 10000000000L;
			case 11 : return "v" + code + "\u00e9";
			case 12 : return json(held);
			case 13 : return new JSONObject().put("k1", json(held)).put("k2", json(held));
			default :
				return held == String.class ? new JSONArray().put("a" + code).put("b" + code)
						: new JSONArray().put(json(held)).put(json(held));
		}
	}

	/** JSON as plain maps and lists, so that key order does not count. */
	static Object plain(Object json) {
		if (json instanceof JSONObject) {
			Map<String, Object> map = new TreeMap<>();
			for (String key : ((JSONObject) json).keySet()) {
				map.put(key, plain(((JSONObject) json).opt(key)));
			}
			return map;
		}
		if (json instanceof JSONArray) {
			List<Object> list = new ArrayList<>();
			for (int i = 0; i < ((JSONArray) json).length(); i++) {
				list.add(plain(((JSONArray) json).opt(i)));
			}
			return list;
		}
		return json;
	}
}
