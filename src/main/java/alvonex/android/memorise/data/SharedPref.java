/*
 * Wraps the default SharedPreferences in a static singleton that stores the server base URL,
 * token, language id, last item count, VIP flag and tutorial flag. init must run before get().
 * Building the instance also rebuilds ApiHelper from the saved base URL, as updateBaseUrl does
 * after each change. Each write uses apply(), which updates the in-memory values at once and saves
 * to disk in the background.
 */
package alvonex.android.memorise.data;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Locale;

import alvonex.android.memorise.App;

public class SharedPref {
    public static final String BASEURL_WIFI = "http://192.168.1.5";
    public static final String BASEURL_HOTSPOT = "http://192.168.43.94";
    public static final String BASEURL_REMOTE = "http://memorise-api.example";
    private static SharedPref instance;

    /**
     * These are the preference keys; renaming one leaves the value saved under the old key
     * unreachable.
     */
    private final String BASE_URL = "base_url";
    private final String TOKEN = "token";
    private final String LANG_ID = "lang_id";
    private final String LAST_COUNT_ITEMS = "cnt";
    private final String VIP = "vip";
    private final String TUTORIAL = "tutorial";

    private SharedPreferences pref;
    private App app;

    private SharedPref(App app){
        pref = PreferenceManager.getDefaultSharedPreferences(app);
        this.app = app;

        ApiHelper.Reset(getBaseUrl());
    }

    public static void init(App app){
        instance = new SharedPref(app);
    }

    public static final SharedPref get(){
        return instance;
    }

    public String getBaseUrl(){
        return pref.getString(BASE_URL, BASEURL_REMOTE);
    }

    public String getUploadUrl(){
        return getBaseUrl() + ApiHelper.DOCS_UPLOAD_URL;
    }

    public String getAvatarUrl(){
        return getBaseUrl() + ApiHelper.AVATARS_UPLOAD_URL;
    }

    public String getToken(){
        return pref.getString(TOKEN, "");
    }

    /**
     * Defaults to 1 when nothing is stored, which getLanguage treats as English.
     */
    public long getLangID(){
        return pref.getLong(LANG_ID, 1);
    }

    public int getLastCountItems(){
        return pref.getInt(LAST_COUNT_ITEMS, 10);
    }

    public boolean getVip(){
        return pref.getBoolean(VIP, false);
    }

    public boolean getTutorial(){
        return pref.getBoolean(TUTORIAL, false);
    }

    /**
     * Maps the id to a language code: 2 gives ja, 3 gives af, and 1 or any other id gives en.
     */
    public String getLanguage(){
        long langID = getLangID();

        return langID == 2 ? Locale.JAPANESE.getLanguage() :
                langID == 3 ? Locale.forLanguageTag("af").getLanguage() :
                        Locale.ENGLISH.getLanguage();
    }

    public void updateBaseUrl(String url){
        pref.edit().putString(BASE_URL, url).apply();
        // Reads the URL back rather than using the argument; the two match because apply() has
        // already updated memory.
        ApiHelper.Reset(getBaseUrl());
    }

    public void updateToken(String token){
        pref.edit().putString(TOKEN, token).apply();
    }

    public void updateVip(boolean isVip){
        pref.edit().putBoolean(VIP, isVip).apply();
    }

    public void updateLangID(long langID){
        pref.edit().putLong(LANG_ID, langID).apply();
    }

    public void updateLastCountItems(int count){
        pref.edit().putInt(LAST_COUNT_ITEMS, count).apply();
    }

    /**
     * Only sets the flag to true; nothing here clears it.
     */
    public void setTutorial(){
        pref.edit().putBoolean(TUTORIAL, true).apply();
    }
}
