package ci.onetouchline;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
