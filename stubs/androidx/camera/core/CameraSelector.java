package androidx.camera.core;

/**
 * Stand-in for CameraX (a device): names which camera to use. No camera is opened here.
 */
public final class CameraSelector {
    public static final CameraSelector DEFAULT_FRONT_CAMERA = new CameraSelector();

    private CameraSelector() {
    }
}
