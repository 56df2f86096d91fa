/*
 * Pretty-prints JSON text with four-space indentation by parsing it as an object or array with
 * org.json and serializing it again. Null or blank input yields an empty string, and any other
 * input that cannot be handled comes back unchanged after a logged warning.
 */
package app.json;

import org.json.JSONArray;
import org.json.JSONObject;

import bravaTia.logging.config.core.Logger;

public class JsonFormatter implements Formatter {

    private static final int INDENT_SPACES = 4;

    @Override
    public String describe(String input) {
        if (input == null || input.trim().length() == 0) {
            Logger.getInstance().warn("JSON empty.");
            return "";
        }
        try {
            String output;
            // Only the first character is checked, so " {}" with a leading space falls to the else
            // branch and is returned as is.
            if (input.startsWith("{")) {
                JSONObject obj = new JSONObject(input);
                output = obj.toString(INDENT_SPACES);
            } else if (input.startsWith("[")) {
                JSONArray arr = new JSONArray(input);
                output = arr.toString(INDENT_SPACES);
            } else {
                Logger.getInstance().warn("JSON should start with { or [");
                return input;
            }
            return output;
        } catch (Exception e) {
            Logger.getInstance().warn(e.getMessage());
            return input;
        }
    }
}
