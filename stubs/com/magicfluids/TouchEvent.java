// Stand-in for the Magic Fluids native engine's touch event record, handed to NativeInterface.onMotionEvent;
// the native fluid renderer cannot be rebuilt here.
package com.magicfluids;

public class TouchEvent {
    public int Type;
    public int PointerId;
    public float X;
    public float Y;

    public void set(TouchEvent other) {
        Type = other.Type;
        PointerId = other.PointerId;
        X = other.X;
        Y = other.Y;
    }
}
