// Stand-in for TextDrawable's colour generator (not served): a random colour from a fixed palette.
package com.a.a.a;

import java.util.Random;

public class a_2 {
    public static final a_2 b = new a_2(0xffe57373, 0xff64b5f6, 0xff81c784, 0xffffb74d, 0xffba68c8,
            0xff4db6ac, 0xff7986cb, 0xffa1887f);
    private final int[] colors;
    private final Random random = new Random();

    private a_2(int... colors) {
        this.colors = colors;
    }

    public int a() {
        return colors[random.nextInt(colors.length)];
    }
}
