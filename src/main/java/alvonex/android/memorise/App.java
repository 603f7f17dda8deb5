/*
 * Starts the app's shared services once per process, before any screen opens: preferences and the
 * API client first, then the social SDK, file storage, the local database, crash reporting and
 * ads, and last a log of signing-key hashes.
 */
package alvonex.android.memorise;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import com.facebook.FacebookSdk;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import alvonex.android.memorise.data.SharedPref;
import alvonex.android.memorise.data.db.DbHelper;
import alvonex.android.memorise.utils.FilesManager;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        // Must come before every SharedPref.get(), including the next line; its constructor also
        // builds the API client from the stored base URL.
        SharedPref.init(this);
        // On each launch, overwrites any saved base URL with the remote one and rebuilds the
        // client to match.
        SharedPref.get().updateBaseUrl(SharedPref.BASEURL_REMOTE);

        //Initialize facebook sdk
        FacebookSdk.sdkInitialize(this);

        //Initalize FilesManager
        FilesManager.Init(this, "memorise");

        //Initialize Local Database
        DbHelper.init(this);

        //Initialize Crashlytics
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        // Uploads crash reports kept from earlier sessions.
        crashlytics.sendUnsentReports();

        //AdMob Google
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        init();
    }

    // Prints the key hash of each signing certificate
    private void init() {
        try {
            // If no package has this name, the catch below only prints a message and startup goes
            // on.
            PackageInfo info = getPackageManager().getPackageInfo("com.example.projects.android.memorise", PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                System.out.println("TESTX keyhash " + Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException e) {
            System.out.println("TESTX name not found exception " + e.getMessage());
        } catch (NoSuchAlgorithmException n) {
            System.out.println("TESTX " + n.getMessage());
        }
    }
}
