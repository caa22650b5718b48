// Stand-in for the Magic Fluids native engine (com.magicfluids.NativeInterface); the native fluid renderer
// cannot be rebuilt here. It simulates nothing: it records what it is given and clears each frame to the
// config's BackgroundColor.
package com.magicfluids;

import android.content.res.AssetManager;
import android.graphics.Color;
import android.opengl.GLES20;

import java.util.Random;

public class NativeInterface {
    public String lastConfigValues;
    public int motionEventCount;
    public int width;
    public int height;

    private int backgroundColor = Color.BLACK;

    public void setAssetManager(AssetManager assetManager) {
    }

    public synchronized void onCreate(int width, int height, boolean isWallpaper) {
        this.width = width;
        this.height = height;
    }

    public synchronized void updateConfig(Config config) {
        lastConfigValues = config.displayConfigValues();
        String color = config.getValue("BackgroundColor");
        backgroundColor = color == null ? Color.BLACK : Color.parseColor(color);
    }

    public void randomizeConfig(Config config) {
        Random random = new Random();
        for (String line : config.displayConfigValues().split("\n")) {
            int split = line.indexOf('=');
            if (split < 0) continue;
            String name = line.substring(0, split);
            String value = line.substring(split + 1);
            if (value.startsWith("#")) {
                config.setValue(name, String.format("#%06X", random.nextInt(0x1000000)));
            } else if (!value.equals("true") && !value.equals("false")) {
                config.setValue(name, String.valueOf(random.nextInt(100) / 100f));
            }
        }
    }

    public void onResume() {
    }

    public void onDestroy() {
    }

    public synchronized void windowChanged(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setAvailableGPUExtensions(boolean halfFloatTextures, boolean halfFloatFBO) {
    }

    public void onGLContextRestarted() {
    }

    public synchronized void onMotionEvent(TouchEvent event) {
        motionEventCount++;
    }

    public synchronized void updateApp(boolean captured, boolean isPreview, float x, float y, float z) {
        GLES20.glClearColor(Color.red(backgroundColor) / 255f, Color.green(backgroundColor) / 255f,
                Color.blue(backgroundColor) / 255f, 1f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
    }
}
