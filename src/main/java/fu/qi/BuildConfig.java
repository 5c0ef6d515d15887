package fu.qi;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
