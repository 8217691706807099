/*
 * Holds a width by height grid of byte cells, stored row by row as data[y][x], while every
 * accessor takes x before y. toString prints the grid as text for inspection.
 */
package app.codec.matrix;

/**
 * QRCode 二进制矩阵
 */
public final class ByteMatrix {
    public final byte[][] data;
    public final int width;
    public final int height;

    public ByteMatrix(int width, int height) {
        data = new byte[height][width];
        this.width = width;
        this.height = height;
    }

    public byte get(int x, int y) {
        return data[y][x];
    }

    public void set(int x, int y, int value) {
        // The int is narrowed to a byte and keeps only its low 8 bits, so 256 stores 0 and 255
        // stores -1.
        data[y][x] = (byte) value;
    }

    public void setBoolean(int x, int y, boolean value) {
        data[y][x] = (byte) (value ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder(2 * width * height + 2);

        for (int y = 0; y < height; ++y) {
            byte[] bytes = data[y];
            for (int x = 0; x < width; ++x) {
                // Each cell takes two characters: " 0" for 0, " 1" for 1 and two spaces for any
                // other value. Each row then ends with a newline.
                switch (bytes[x]) {
                    case 0:
                        result.append(" 0");
                        break;
                    case 1:
                        result.append(" 1");
                        break;
                    default:
                        result.append("  ");
                        break;
                }
            }
            result.append('\n');
        }
        return result.toString();
    }
}
