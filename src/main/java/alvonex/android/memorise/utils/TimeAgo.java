package alvonex.android.memorise.utils;

/**
 * Relative time of a Unix time in seconds, e.g. "just now", "5 min ago", "3 hours ago".
 */
public class TimeAgo {
    public static String get(long epoch){
        long seconds = System.currentTimeMillis() / 1000 - epoch;
        if(seconds < 60) return "just now";
        if(seconds < 3600) return seconds / 60 + " min ago";
        if(seconds < 86400) return plural(seconds / 3600, "hour");
        return plural(seconds / 86400, "day");
    }

    private static String plural(long n, String unit){
        return n + " " + unit + (n == 1 ? "" : "s") + " ago";
    }
}
