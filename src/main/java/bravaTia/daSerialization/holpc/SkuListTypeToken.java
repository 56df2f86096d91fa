package bravaTia.daSerialization.holpc;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * For parsing string lists in JSON
 */
class SkuListTypeToken extends TypeToken<List<String>> {
}
