package app.codec.level;

import static org.junit.Assert.*;

import org.junit.Test;

public class ErrorLevelTest {
    @Test
    public void levelsCarryTheirQrFormatBits() {
        assertEquals(1, ErrorLevel.L.bits);
        assertEquals(0, ErrorLevel.M.bits);
        assertEquals(3, ErrorLevel.Q.bits);
        assertEquals(2, ErrorLevel.H.bits);
    }
}
