/*
 * Opens the app-private SharedPreferences file of the given name through the context.
 */
package bravaTia.deductionArgument.collectionDefa.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

public class SharedPrefsProvider {
    public static SharedPreferences getSharedPreferences(@NonNull Context context,String name){
        return  context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
