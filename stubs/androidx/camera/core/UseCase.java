package androidx.camera.core;

/**
 * Stand-in for CameraX (a device): the base type of what a camera provider binds.
 */
public abstract class UseCase {
}
