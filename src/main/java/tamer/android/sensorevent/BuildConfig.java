package tamer.android.sensorevent;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
