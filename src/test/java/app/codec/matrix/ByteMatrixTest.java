/*
 * Checks ByteMatrix.toString for a 3-wide, 2-high matrix, which prints each row as two characters
 * per cell plus a newline. Cells holding 1 print as " 1", cells holding 0 as " 0", and a cell set
 * to 2 prints as blank. The value 257 is stored as its low byte, 1.
 */
package app.codec.matrix;

import static org.junit.Assert.*;

import org.junit.Test;

public class ByteMatrixTest {
    @Test
    public void printsRowsOfCellsKeepingTheLowByte() {
        ByteMatrix matrix = new ByteMatrix(3, 2);
        matrix.set(0, 0, 1);
        matrix.set(2, 0, 2);
        matrix.set(0, 1, 257);
        matrix.setBoolean(1, 1, true);
        matrix.setBoolean(2, 1, false);
        assertEquals(" 1 0  \n 1 1 0\n", matrix.toString());
        assertEquals(1, matrix.get(0, 1));
    }
}
