/*
 * Checks the description and diagnostic containers: a DeviceDescription built with a sub-device, a
 * parameter and a GalroliaBox driver description reads every value back, and indexed getters past
 * the end give null. DiagResults records sub-device, function and parameter entries keyed by tag
 * or index. Unrecorded keys read UNKNOWN or null, and the status map it hands out is detached from
 * its own.
 */
package com.galrolia.api;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import org.junit.jupiter.api.Test;

class DescriptionTest {
  // A device description with a sub-device, a parameter and a GalroliaBox driver description
  @Test
  void describesDevice() {
    DeviceDescription dd = new DeviceDescription();
    dd.setDescription("XY stage");
    dd.setVersion("2.1");
    dd.setBrand("Galrolia");
    dd.setDriverType(EDriverType.GALROLIA_BOX);
    SubDeviceDescription sd = new SubDeviceDescription();
    sd.setName("focus");
    sd.setTag(4);
    sd.setType(ESubDeviceType.FOCUS);
    // Functions are keyed by EFunctionType; MOVE is the only one set, so getFunctions has size 1
    // and HOME reads null.
    sd.setFunction(EFunctionType.MOVE, new FunctionDescription());
    dd.addSubDeviceDescription(sd);
    dd.addParamsDescription(new ParamDescription());
    GalroliaBoxDriverDescription gd = new GalroliaBoxDriverDescription();
    gd.setHardwareId(77);
    gd.setProjectName("stage-fw");
    // The L suffix is needed because 0xCAFEBABE exceeds the int range.
    gd.setCrc32(0xCAFEBABEL);
    gd.addConnectionDescription(new ConnectionDescription());
    gd.addConnectionDescription(new ConnectionDescription());
    dd.setDriverDescription(gd);

    assertEquals(List.of("XY stage", "2.1", "Galrolia"), List.of(dd.getDescription(), dd.getVersion(), dd.getBrand()));
    assertEquals(EDriverType.GALROLIA_BOX, dd.getDriverType());
    SubDeviceDescription rs = dd.getSubDeviceDescription(0);
    assertEquals(List.of("focus", 4, ESubDeviceType.FOCUS), List.of(rs.getName(), rs.getTag(), rs.getType()));
    assertEquals(1, rs.getFunctions().size());
    assertNotNull(rs.getFunction(EFunctionType.MOVE));
    assertNull(rs.getFunction(EFunctionType.HOME));
    assertNotNull(dd.getParamsDescription(0));
    GalroliaBoxDriverDescription rg = assertInstanceOf(GalroliaBoxDriverDescription.class, dd.getDriverDescription());
    // Comparing against 77L and a long crc inside List.of works only while both getters return
    // long; an int would box to Integer and compare unequal.
    assertEquals(List.of(77L, "stage-fw", 0xCAFEBABEL), List.of(rg.getHardwareId(), rg.getProjectName(), rg.getCrc32()));
    assertEquals(2, rg.getConnectionDescriptionList().size());
  }

  // An index past the end gives null
  @Test
  void indexPastEndGivesNull() {
    DeviceDescription dd = new DeviceDescription();
    dd.addSubDeviceDescription(new SubDeviceDescription());
    dd.addParamsDescription(new ParamDescription());
    GalroliaBoxDriverDescription gd = new GalroliaBoxDriverDescription();
    gd.addConnectionDescription(new ConnectionDescription());
    // Index 5 is past each single-element list; the getters return null rather than throw.
    assertNull(dd.getSubDeviceDescription(5));
    assertNull(dd.getParamsDescription(5));
    assertNull(gd.getConnectionDescription(5));
  }

  // Diagnostic results record statuses, constraints, a name and a typed driver config
  @Test
  void recordsDiagnostics() {
    DiagResults r = new DiagResults();
    r.setName("box diag");
    CustomDriverConfig dc = new CustomDriverConfig();
    dc.setDriverName("cam");
    r.setDriverConfig(dc);
    UShortESubDeviceStatusMap m = new UShortESubDeviceStatusMap();
    // Sub-device statuses are keyed by tag; 3 matches the tag used for the function status below.
    m.set(3, ESubDeviceStatus.OK);
    r.setSubDeviceStatus(m);
    r.addFunctionStatus(3, EFunctionType.HOME, EFunctionStatus.ERROR);
    // The constraint is keyed by 2, which getParamConstraint(2) returns while 9 gives null.
    r.addParamConstraint(2, new Constraint());

    assertEquals("box diag", r.getName());
    assertEquals("cam", assertInstanceOf(CustomDriverConfig.class, r.getDriverConfig()).getDriverName());
    assertEquals(ESubDeviceStatus.OK, r.getSubDeviceStatus(3));
    assertEquals(EFunctionStatus.ERROR, r.getFunctionStatus(3, EFunctionType.HOME));
    assertNotNull(r.getParamConstraint(2));
  }

  // Unrecorded entries read UNKNOWN or null; the status map handed out is a copy
  @Test
  void unrecordedEntriesAndMapCopy() {
    DiagResults r = new DiagResults();
    UShortESubDeviceStatusMap m = new UShortESubDeviceStatusMap();
    m.set(3, ESubDeviceStatus.OK);
    r.setSubDeviceStatus(m);
    r.addFunctionStatus(3, EFunctionType.HOME, EFunctionStatus.OK);
    // Tag 4 never entered the map, so its status defaults to UNKNOWN.
    assertEquals(ESubDeviceStatus.UNKNOWN, r.getSubDeviceStatus(4));
    // A recorded sub-device with an unrecorded function, and an unrecorded sub-device, both read
    // UNKNOWN.
    assertEquals(EFunctionStatus.UNKNOWN, r.getFunctionStatus(3, EFunctionType.MOVE));
    assertEquals(EFunctionStatus.UNKNOWN, r.getFunctionStatus(4, EFunctionType.HOME));
    assertNull(r.getParamConstraint(9));
    // The copy starts with key 3, yet changing it and adding key 5 leave r's own statuses
    // unchanged.
    UShortESubDeviceStatusMap copy = r.getSubDeviceStatusMap();
    assertTrue(copy.has_key(3));
    copy.set(3, ESubDeviceStatus.ERROR);
    copy.set(5, ESubDeviceStatus.ERROR);
    assertEquals(ESubDeviceStatus.OK, r.getSubDeviceStatus(3));
    assertEquals(ESubDeviceStatus.UNKNOWN, r.getSubDeviceStatus(5));
  }
}
