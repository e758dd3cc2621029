/*
 * Checks that ParcelWriter writes values under field ids, and that on a rewound parcel a new
 * writer finds each id again and reads its value. It also checks that seekField gives false for an
 * id that was never written.
 */
package app.parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelWriterTest {

  @Test
  public void fieldsAreFoundAgainById() {
    Parcel parcel = Parcel.obtain();
    ParcelWriter writer = new ParcelWriter(parcel);
    writer.startField(1);
    parcel.writeInt(42);
    writer.startField(3);
    parcel.writeString("three");
    writer.closeField();
    // Rewinds the parcel so the reader starts from the first field.
    parcel.setDataPosition(0);

    ParcelWriter reader = new ParcelWriter(parcel);
    assertTrue(reader.seekField(1));
    assertEquals(42, reader.readInt());
    assertTrue(reader.seekField(3));
    assertEquals("three", reader.readString());
    assertFalse(new ParcelWriter(parcel).seekField(2));
    parcel.recycle();
  }
}
