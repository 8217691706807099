package app.codec.level;

/**
 * QR Code 纠错级别枚举 (bits: 纠错等级的2 bit数值)
 */
public enum ErrorLevel {
    /**
     * Use bits, not ordinal(). L is 0b01 while M is 0b00, so declaration order does not match the
     * code values.
     */
    L(0b01),
    M(0b00),
    Q(0b11),
    H(0b10);

    public final int bits;

    ErrorLevel(int bits) {
        this.bits = bits;
    }
}
