/*
 * Stand-in for the BASIC-for-Android runtime library (stubs/): written from the
 * calls of democrat.smasher2.main, not from the maker's code.
 * Reads JSON text: objects become Map.MyMap, arrays lists, null null.
 */
package anywheresoftware.b4a.objects.collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;

public class JSONParser {
	private String text;

	public void Initialize(String text) {
		this.text = text;
	}

	public List NextArray() throws JSONException {
		List list = new List();
		list.setObject(toList(new JSONArray(text)));
		return list;
	}

	private static java.util.List<Object> toList(JSONArray array) throws JSONException {
		java.util.List<Object> list = new ArrayList<Object>();
		for (int i = 0; i < array.length(); i++)
			list.add(toValue(array.get(i)));
		return list;
	}

	private static Object toValue(Object value) throws JSONException {
		if (value instanceof JSONArray)
			return toList((JSONArray) value);
		if (value instanceof JSONObject) {
			JSONObject object = (JSONObject) value;
			Map.MyMap map = new Map.MyMap();
			for (Iterator<String> keys = object.keys(); keys.hasNext();) {
				String key = keys.next();
				map.put(key, toValue(object.get(key)));
			}
			return map;
		}
		return value == JSONObject.NULL ? null : value;
	}
}
