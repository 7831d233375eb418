package com.alradex.reocrding.videorecording;

import android.media.Image;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowImageReader;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.lang.reflect.Array;
import java.nio.ByteBuffer;

/**
 * Robolectric's ImageReader images carry no pixel planes (the native part is missing). This shadow
 * gives each frame one RGBA plane of its size, as a screen frame would have.
 */
@Implements(className = "android.media.ImageReader$SurfaceImage", isInAndroidSdk = false)
public class ShadowScreenFrame extends ShadowImageReader.ShadowSurfaceImage {
    @RealObject
    private Image frame;

    @Implementation
    protected Object nativeCreatePlanes(int numPlanes, int hardwareBufferFormat, long usage) throws Exception {
        int width = frame.getWidth(), height = frame.getHeight();
        Class<?> planeClass = Class.forName("android.media.ImageReader$SurfaceImage$SurfacePlane");
        Object planes = Array.newInstance(planeClass, 1);
        Array.set(planes, 0, ReflectionHelpers.callConstructor(planeClass,
                ClassParameter.from(frame.getClass(), frame),
                ClassParameter.from(int.class, width * 4),
                ClassParameter.from(int.class, 4),
                ClassParameter.from(ByteBuffer.class, ByteBuffer.allocateDirect(width * height * 4))));
        return planes;
    }
}
