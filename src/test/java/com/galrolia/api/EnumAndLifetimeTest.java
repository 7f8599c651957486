package com.galrolia.api;

import static com.galrolia.api.EConnectionTypeDesc.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.HashSet;
import java.util.Set;
import org.junit.jupiter.api.Test;

class EnumAndLifetimeTest {
  // Native enum values map back through swigToEnum; the constants give version 1.5.4
  @Test
  void nativeEnumValuesMapBack() {
    assertEquals(7, ELogMode.ALL.swigValue());
    assertEquals(ELogMode.ALL, ELogMode.swigToEnum(7));
    assertEquals(0, ESubDeviceType.NONE.swigValue());
    for (ESubDeviceType t : ESubDeviceType.values())
      assertEquals(t, ESubDeviceType.swigToEnum(t.swigValue()));
    assertEquals("1.5.4", GalroliaConstants.GALROLIA_API_VERSION_MAJOR + GalroliaConstants.GALROLIA_API_SEPARATOR
        + GalroliaConstants.GALROLIA_API_VERSION_MINOR + GalroliaConstants.GALROLIA_API_SEPARATOR
        + GalroliaConstants.GALROLIA_API_VERSION_PATCH);
  }

  // Connection kinds are distinct, map back, and keep the bit layout around the driver bits
  @Test
  void connectionTypeBitLayout() {
    Set<Integer> seen = new HashSet<>();
    for (EConnectionTypeDesc v : EConnectionTypeDesc.values()) {
      assertTrue(seen.add(v.swigValue()), v.name());
      assertEquals(v, swigToEnum(v.swigValue()));
    }
    assertEquals(0, NONE.swigValue());
    assertEquals(USB_DEV.swigValue() | USB_SERIAL_DRIVER.swigValue(), USB_SERIAL.swigValue());
    assertEquals(256 | 512 | 1024, USB_DRIVER_MASK.swigValue());
  }

  // delete() twice is harmless, on plain and typed proxies, and frees only that handle
  @Test
  void deleteTwiceIsHarmless() {
    Config c = new Config();
    DeviceConfig d = new DeviceConfig(EDriverType.GALROLIA_BOX);
    d.setId("box");
    c.addDeviceConfig(d);
    d.delete();
    d.delete();
    DriverConfig view = c.getDeviceList().get(0).getDriverConfig();
    view.delete();
    view.delete();
    assertInstanceOf(GalroliaBoxDriverConfig.class, c.getDeviceList().get(0).getDriverConfig());
    c.delete();
    c.delete();
  }

  // Deleting a non-owning view or a fetched element leaves the owner's data in place; a view
  // shows what a setter puts in its list
  @Test
  void viewsAndElementsOutliveTheirProxies() {
    Config c = new Config();
    DeviceConfig d = new DeviceConfig(EDriverType.CUSTOM);
    d.setId("cam");
    c.addDeviceConfig(d);
    c.getDeviceList().delete();
    assertEquals(1, c.getDeviceList().size());
    DeviceConfigVector list = c.getDeviceList();
    list.get(0).delete();
    assertEquals(1, list.size());
    assertEquals("cam", list.get(0).getId());
    DeviceConfigVector other = new DeviceConfigVector();
    other.add(new DeviceConfig(EDriverType.NONE));
    other.add(new DeviceConfig(EDriverType.NONE));
    c.setDeviceList(other);
    assertEquals(2, list.size());
  }
}
