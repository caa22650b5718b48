package o1;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

public final class b_2 {
    public final n1.f_2 c;
    public final a_2 b = new a_2();
    public final ArrayList<n1.e_2> a = new ArrayList<>();

    public interface b_3 {
    }

    public static final class a_2 {
        public int g;
        public int d;
        public int a;
        public int j;
        public int f;
        public int e;
        public boolean i;
        public int b;
        public boolean h;
        public int c;
    }

    public b_2(n1.f_2 container) {
        this.c = container;
    }

    /**
     * Copies the widget's r0 modes and current sizes into the shared b, lets the measurer fill it,
     * applies the results back, and returns b.i.
     */
    public final boolean a(int pass, n1.e_2 widget, b_3 measurer) {
        this.b.a = widget.r0[0];
        this.b.b = widget.r0[1];
        this.b.c = widget.r();
        this.b.d = widget.l();
        this.b.i = false;
        this.b.j = pass;
        boolean horizontalMatch = this.b.a == 3;
        boolean verticalMatch = this.b.b == 3;
        boolean horizontalRatio = horizontalMatch && widget.Y > 0.0f;
        boolean verticalRatio = verticalMatch && widget.Y > 0.0f;
        // On an axis whose mode is 3, a positive Y combined with u equal to 4 measures the widget
        // with mode 1 instead.
        if (horizontalRatio && widget.u[0] == 4) {
            this.b.a = 1;
        }
        if (verticalRatio && widget.u[1] == 4) {
            this.b.b = 1;
        }
        ((ConstraintLayout.b_2) measurer).b(widget, this.b);
        widget.O(this.b.e);
        widget.L(this.b.f);
        widget.F = this.b.h;
        widget.F = (widget.c0 = this.b.g) > 0;
        // j is cleared so b holds no pass number between calls.
        this.b.j = 0;
        return this.b.i;
    }

    /**
     * d0 and e0 are zeroed while O and L apply the new size, then restored, with negative saved
     * values restored as 0.
     */
    public final void b(n1.f_2 container, int level, int width, int height) {
        int savedMinWidth = container.d0;
        int savedMinHeight = container.e0;
        container.d0 = 0;
        container.e0 = 0;
        container.O(width);
        container.L(height);
        if (savedMinWidth < 0) {
            container.d0 = 0;
        } else {
            container.d0 = savedMinWidth;
        }
        if (savedMinHeight < 0) {
            container.e0 = 0;
        } else {
            container.e0 = savedMinHeight;
        }
        this.c.v0 = level;
        this.c.R();
    }

    /**
     * Rebuilds a from scratch with every child that has mode 3 on either axis, then sets u0.b.
     */
    public final void c(n1.f_2 container) {
        this.a.clear();
        int size = container.s0.size();
        for (int i = 0; i < size; i++) {
            n1.e_2 widget = container.s0.get(i);
            if (widget.r0[0] == 3 || widget.r0[1] == 3) {
                this.a.add(widget);
            }
        }
        container.u0.b = true;
    }
}
