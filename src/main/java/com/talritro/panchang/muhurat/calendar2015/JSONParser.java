package com.talritro.panchang.muhurat.calendar2015;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses a bundled JSON asset. The data holds Indian scripts, so the stream is read as UTF-8.
 */
public class JSONParser {

	/**
	 * Reads the whole stream and returns the parsed object, or null when it cannot be read or
	 * parsed.
	 */
	public JSONObject getJSONFromOffline(InputStream in) {
		// Returns null when reading or parsing fails, so callers must check.
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			int read;
			// read() returns -1 only at the end of the stream. Each chunk up to that point is
			// copied in full.
			while ((read = in.read(buffer)) != -1) {
				out.write(buffer, 0, read);
			}
			in.close();
			// Decoding after all bytes are in keeps a UTF-8 character split across two 8192-byte
			// chunks intact.
			return new JSONObject(out.toString("UTF-8"));
		} catch (IOException e) {
			Log.e("JSONParser", "Error reading the asset", e);
		} catch (JSONException e) {
			Log.e("JSONParser", "Error parsing the asset", e);
		}
		return null;
	}
}
