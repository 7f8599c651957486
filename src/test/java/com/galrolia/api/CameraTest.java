/*
 * Exercises a camera device reached through DeviceTest.connect and DeviceTest.config: single snaps
 * under binning and hardware crop, finite and continuous sequence acquisition, software
 * triggering, and calls the camera must refuse. Each test starts from cam(), which builds a fresh
 * system, so binning, crop and queued images do not carry between tests. Sequence tests keep the
 * order prepareSequenceAcquisition, a start call, then popping or counting images. Images are told
 * apart by their image-number tag, read by num.
 */
package com.galrolia.api;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import org.junit.jupiter.api.Test;

class CameraTest {
  /**
   * Sets an exposure of 5, below the timeouts used later; refusals shows that a timeout shorter
   * than the exposure makes snapImage return null.
   */
  static Camera cam() throws Exception {
    Camera c = (Camera) DeviceTest.connect(DeviceTest.config("camera")).getDevice("camera");
    c.setExposure(5);
    return c;
  }

  static long num(Image i) {
    // Throws NumberFormatException if the tag is absent or not numeric.
    return Long.parseLong(i.getTag(GalroliaConstants.INSC_IMG_TAG_IMAGE_NUMBER));
  }

  // A snap takes the crop divided by the binning; frames differ; an empty crop clears it
  @Test
  void snapWithBinningAndCrop() throws Exception {
    Camera c = cam();
    c.setBinning("2");
    RoiCropVector v = new RoiCropVector();
    // A 32 by 20 crop at (8, 4); with binning 2 the image is expected at 32/2 = 16 by 20/2 = 10
    // pixels.
    v.add(new RoiCrop(8, 4, 32, 20));
    c.setHardwareCrop(v);
    Image a = c.snapImage(1000), b = c.snapImage(1000);
    // The byte count follows width times height times bytes per pixel, e.g. 16 * 10 * 2 = 320 at
    // two bytes.
    assertEquals(16 * 10 * c.getBytesPerPixel(), a.getPixels().length);
    assertEquals("16", a.getTag("Width"));
    assertEquals("10", a.getTag("Height"));
    assertEquals("2", a.getTag("Binning"));
    // Two consecutive snaps must carry different numbers and different pixel data.
    assertNotEquals(num(a), num(b));
    assertFalse(Arrays.equals(a.getPixels(), b.getPixels()));
    // An empty crop list removes the crop, so the full sensor comes back binned: 32 by 24 means a
    // 64 by 48 sensor at binning 2.
    c.setHardwareCrop(new RoiCropVector());
    Image f = c.snapImage(1000);
    assertEquals("32", f.getTag("Width"));
    assertEquals(32 * 24 * c.getBytesPerPixel(), f.getPixels().length);
  }

  // A prepared sequence of 3 gives 3 images in order, then stops; last image and buffers; an image
  // keeps the binning and crop it was taken with
  @Test
  void finiteSequence() throws Exception {
    Camera c = cam();
    // Starting without this call is refused, as the refusals test shows.
    c.prepareSequenceAcquisition();
    c.startSequenceAcquisition(3);
    long n = num(c.popNextImageBlocking(1000));
    // Waits up to 100 * 5 ms = 500 ms for the three-image sequence to end, so all images are
    // queued before counting.
    for (int i = 0; i < 100 && c.isSequenceRunning(); i++) Thread.sleep(5);
    // The argument acts as a lowest image number: 0 counts both n+1 and n+2, while n+2 counts only
    // one.
    assertEquals(2, c.getRemainingImageCount(0));
    assertEquals(1, c.getRemainingImageCount(n + 2));
    assertEquals(n + 1, num(c.popNextImageBlocking(1000)));
    assertEquals(n + 2, num(c.popNextImageBlocking(1000)));
    assertNull(c.popNextImage(0));
    assertFalse(c.isSequenceRunning());
    assertEquals(n + 2, num(c.getLastImage(n + 2)));
    // getLastImage also takes a lowest number; nothing numbered n+3 exists, so null.
    assertNull(c.getLastImage(n + 3));
    c.clearBuffers();
    // After clearBuffers even the lowest bound 0 finds no image.
    assertNull(c.getLastImage(0));
    c.prepareSequenceAcquisition();
    c.startSequenceAcquisition(1);
    // The pause lets the one-image sequence finish at binning 1 before the binning changes.
    Thread.sleep(50);
    c.setBinning("2");
    c.prepareSequenceAcquisition();
    c.startSequenceAcquisition(1);
    Thread.sleep(50);
    RoiCropVector v = new RoiCropVector();
    v.add(new RoiCrop(0, 0, 8, 8));
    c.setHardwareCrop(v);
    // Queued images keep the settings they were taken with, in taking order: 64 wide at binning 1,
    // then 32 at binning 2; the crop set afterwards changes neither.
    assertEquals("64", c.popNextImage(0).getTag("Width"));
    assertEquals("32", c.popNextImage(0).getTag("Width"));
  }

  // A continuous sequence runs past any count until stopped; the longest timeout waits for an image
  @Test
  void continuousSequence() throws Exception {
    Camera c = cam();
    c.prepareSequenceAcquisition();
    c.startContinuousSequenceAcquisition();
    // The largest possible timeout must still wait for an image rather than time out at once.
    assertNotNull(c.popNextImageBlocking(Long.MAX_VALUE));
    for (int i = 0; i < 5; i++) assertNotNull(c.popNextImageBlocking(1000));
    // Passes silently while the sequence runs; after stop, the same call throws.
    c.checkSequenceStarted();
    c.stopSequenceAcquisition();
    assertFalse(c.isSequenceRunning());
    assertThrows(GalroliaException.class, c::checkSequenceStarted);
    while (c.popNextImage(0) != null);
    Thread.sleep(20);
    // The pause gives a still-running acquisition time to add an image; none must appear.
    assertNull(c.popNextImage(0));
  }

  // In Software mode each trigger adds exactly one image; clearBuffers empties the queue
  @Test
  void softwareTrigger() throws Exception {
    Camera c = cam();
    // Internal is the default trigger mode; only Software allows softwareTriggerImage.
    c.setProperty("TriggerMode", "Software");
    assertTrue(c.isSoftwareTriggerAvailable());
    c.prepareSequenceAcquisition();
    c.startContinuousSequenceAcquisition();
    for (int i = 0; i < 3; i++) {
      // No image arrives without a trigger, so the count equals the triggers sent so far.
      assertEquals(i, c.getRemainingImageCount(0));
      c.softwareTriggerImage();
    }
    // Gives the last trigger's image time to reach the queue.
    Thread.sleep(20);
    assertEquals(3, c.getRemainingImageCount(0));
    c.clearBuffers();
    assertEquals(0, c.getRemainingImageCount(0));
  }

  // Refusals: unprepared start, crop outside the sensor, binning not listed, trigger in Internal mode
  @Test
  void refusals() throws Exception {
    Camera c = cam();
    assertThrows(GalroliaException.class, () -> c.startSequenceAcquisition(1));
    RoiCropVector v = new RoiCropVector();
    // 60 + 10 = 70 exceeds the 64-pixel width, so the crop lies partly outside the sensor.
    v.add(new RoiCrop(60, 40, 10, 10));
    assertThrows(GalroliaException.class, () -> c.setHardwareCrop(v));
    // 3 is not in the binning list 1, 2, 4; the refusal throws and leaves the value at 1.
    assertThrows(GalroliaException.class, () -> c.setBinning("3"));
    assertEquals("1", c.getBinning());
    c.prepareSequenceAcquisition();
    c.startContinuousSequenceAcquisition();
    // In Internal mode the trigger is unavailable and calling it throws.
    assertFalse(c.isSoftwareTriggerAvailable());
    assertThrows(GalroliaException.class, c::softwareTriggerImage);
    c.stopSequenceAcquisition();
    c.setExposure(50);
    // An exposure of 50 with a 10 timeout gives null, not an exception.
    assertNull(c.snapImage(10));
  }
}
