/*
 * Stand-in for the devices' hardware and drivers, which cannot be had here. It holds only what a
 * device gives: its type, its property table and, for a camera, its sensor and pixels. The rules on
 * the properties and the acquisition are the library's own, in GalroliaJNI.
 */
package com.galrolia.api;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class StandInDevice {
  /** A property of the table: min, max and step hold for a PTValueRange, values for a PTValueList. */
  static final class Property {
    final EParamType type;
    String value;
    final String min, max, step;
    final List<String> values;
    final boolean readOnly, inSequence;

    Property(EParamType type, String value, String min, String max, String step, List<String> values,
        boolean readOnly, boolean inSequence) {
      this.type = type;
      this.value = value;
      this.min = min;
      this.max = max;
      this.step = step;
      this.values = values;
      this.readOnly = readOnly;
      this.inSequence = inSequence;
    }
  }

  /** The camera's sensor. */
  static final int WIDTH = 64, HEIGHT = 48, BIT_DEPTH = 12, BYTES_PER_PIXEL = 2;

  final EDeviceType type;
  final Map<String, Property> properties = new LinkedHashMap<>();

  /** The device whose type is named by the driver's name, ignoring case; any other is GENERIC. */
  StandInDevice(String driverName) {
    type = Arrays.stream(EDeviceType.values()).filter(t -> t.name().equalsIgnoreCase(driverName)).findFirst()
        .orElse(EDeviceType.GENERIC);
    switch (type) {
    case CAMERA -> {
      range("Exposure", "10", "0.1", "10000", true);
      list("Binning", "1", "1", "2", "4");
      list("TriggerMode", "Internal", "Internal", "Software");
      text("PixelType", "GRAY16", true);
    }
    case STAGE -> range("Position", "0", "-10000", "10000", false);
    case XY_STAGE -> {
      range("X", "0", "-50000", "50000", false);
      range("Y", "0", "-50000", "50000", false);
    }
    case SHUTTER -> list("State", "Closed", "Closed", "Open");
    default -> text("Label", "", false);
    }
  }

  private void range(String name, String value, String min, String max, boolean inSequence) {
    properties.put(name, new Property(EParamType.PTValueRange, value, min, max, "0.1", List.of(), false, inSequence));
  }

  private void list(String name, String value, String... values) {
    properties.put(name, new Property(EParamType.PTValueList, value, "", "", "", List.of(values), false, false));
  }

  private void text(String name, String value, boolean readOnly) {
    properties.put(name, new Property(EParamType.PTString, value, "", "", "", List.of(), readOnly, false));
  }

  /** The value of the sensor's pixel (x, y) in the image numbered number. */
  static int pixel(int x, int y, long number) {
    return (int) ((x * 37L + y * 101L + number * 997L) % (1 << BIT_DEPTH));
  }
}
