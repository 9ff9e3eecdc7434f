package camera.frame.camframe;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
