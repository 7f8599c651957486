/*
 * Checks the configuration model: a Config with GalroliaBox, Custom and MicroManager devices is
 * written to an XMLNode, saved to a file, loaded into a fresh node and read back, and each field
 * is compared. It also checks that a malformed file or a device-level node is refused, that a
 * second device with the same id is dropped, and that castTo and createProxy return proxies of the
 * object's real subclass. Lists returned by getters are live views, so adding to them changes the
 * Config.
 */
package com.galrolia.api;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConfigTest {
  /**
   * JUnit provides a fresh temporary directory for each test and removes it afterwards.
   */
  @TempDir Path dir;

  /**
   * Builds a device with one sub-device whose id, tag and recipe derive from the arguments, so the
   * loop in savesAndLoadsConfig can predict every field by index.
   */
  private static DeviceConfig device(String id, EDriverType type, int tag) {
    DeviceConfig d = new DeviceConfig(type);
    d.setId(id);
    SubDeviceConfig s = new SubDeviceConfig();
    s.setId(id + "-s");
    s.setTag(tag);
    s.setPostInit(true);
    s.setRecipeId("r-" + id);
    s.addParam(new ParamConfig());
    d.addSubDeviceConfig(s);
    return d;
  }

  // A config with all three driver kinds saved to a file and loaded back
  @Test
  void savesAndLoadsConfig() throws Exception {
    Config c = new Config();
    // Adding to the returned list changes the Config, as the loaded paths later show.
    c.getLibraryPaths().add("/opt/galrolia/lib");
    c.setAPILogLevel(ELogLevel.LOG_WARN);
    c.getDriverList().add("libcustomcam.so");
    DeviceConfig box = device("box", EDriverType.GALROLIA_BOX, 1);
    // The cast holds because the DeviceConfig constructor creates a driver config matching its
    // driver type, and getDriverConfig returns that subclass proxy.
    GalroliaBoxDriverConfig bc = (GalroliaBoxDriverConfig) box.getDriverConfig();
    bc.setHardwareId(0xBEEF);
    // Both are typed as the base class; setTag and the later read-back work through
    // ConnectionConfig.
    ConnectionConfig usb = new USBConnectionConfig(), eth = new EthernetConnectionConfig();
    usb.setTag(5);
    eth.setTag(6);
    bc.addConnectionConfig(usb);
    bc.addConnectionConfig(eth);
    DeviceConfig cam = device("cam", EDriverType.CUSTOM, 2);
    CustomDriverConfig cc = (CustomDriverConfig) cam.getDriverConfig();
    cc.setDriverName("camera");
    cc.setIdentifier("SN42");
    cc.setIndex(3);
    DeviceConfig mm = device("mm", EDriverType.MICRO_MANAGER, 3);
    MicroManagerDriverConfig mc = (MicroManagerDriverConfig) mm.getDriverConfig();
    mc.setConfigFile("/etc/mm.cfg");
    mc.setModuleName("DemoCamera");
    mc.setDeviceName("DStage");
    mc.setParentName("DHub");
    c.addDeviceConfig(box);
    c.addDeviceConfig(cam);
    c.addDeviceConfig(mm);
    XMLNode out = new XMLNode();
    c.toXML(out);
    String path = dir.resolve("config.xml").toString();
    // Writing and reloading through a separate node makes every value pass through the file, not
    // just the in-memory node.
    out.save(path);
    XMLNode in = new XMLNode();
    in.load(path);
    Config r = new Config();
    // Fetched before fromXML, yet it reports 3 devices afterwards, so it views the Config's live
    // list rather than a copy.
    DeviceConfigVector before = r.getDeviceList();
    r.fromXML(in);
    assertEquals(3, before.size());

    assertEquals(List.of("/opt/galrolia/lib"), r.getLibraryPaths());
    assertEquals(ELogLevel.LOG_WARN, r.getAPILogLevel());
    assertEquals(List.of("libcustomcam.so"), r.getDriverList());
    DeviceConfigVector ds = r.getDeviceList();
    assertEquals(3, ds.size());
    String[] ids = {"box", "cam", "mm"};
    for (int i = 0; i < 3; i++) {
      DeviceConfig d = ds.get(i);
      assertEquals(ids[i], d.getId());
      assertEquals(1, d.getSubDeviceConfigList().size());
      SubDeviceConfig s = d.getSubDeviceConfigList().get(0);
      // i + 1 boxes to Integer, so this equality holds only while getTag returns an int; getIndex
      // below is compared against 3L because it returns a long.
      assertEquals(List.of(ids[i] + "-s", i + 1, true, "r-" + ids[i], 1),
          List.of(s.getId(), s.getTag(), s.isPostInit(), s.getRecipeId(), s.getParams().size()));
    }
    GalroliaBoxDriverConfig rb = assertInstanceOf(GalroliaBoxDriverConfig.class, ds.get(0).getDriverConfig());
    assertEquals(0xBEEF, rb.getHardwareId());
    ConnectionConfigVector cl = rb.getConnectionConfigList();
    assertEquals(2, cl.size());
    // Order and subclass of connections survive the round trip, and getType follows the subclass.
    assertEquals(5, assertInstanceOf(USBConnectionConfig.class, cl.get(0)).getTag());
    assertEquals(EConnectionType.USB, cl.get(0).getType());
    assertEquals(6, assertInstanceOf(EthernetConnectionConfig.class, cl.get(1)).getTag());
    assertEquals(EConnectionType.ETHERNET, cl.get(1).getType());
    CustomDriverConfig rc = assertInstanceOf(CustomDriverConfig.class, ds.get(1).getDriverConfig());
    assertEquals(List.of("camera", "SN42", 3L), List.of(rc.getDriverName(), rc.getIdentifier(), rc.getIndex()));
    MicroManagerDriverConfig rm = assertInstanceOf(MicroManagerDriverConfig.class, ds.get(2).getDriverConfig());
    assertEquals(List.of("/etc/mm.cfg", "DemoCamera", "DStage", "DHub"),
        List.of(rm.getConfigFile(), rm.getModuleName(), rm.getDeviceName(), rm.getParentName()));
  }

  // A malformed file or a node of another kind throws; a duplicate device id is not added
  @Test
  void rejectsBadXmlAndDuplicateIds() throws Exception {
    Path bad = dir.resolve("bad.xml");
    // Elements left unclosed make the file malformed, so load throws.
    Files.writeString(bad, "<config><device id=\"x\">");
    assertThrows(GalroliaException.class, () -> new XMLNode().load(bad.toString()));
    DeviceConfig d = new DeviceConfig(EDriverType.CUSTOM);
    d.setId("dup");
    XMLNode node = new XMLNode();
    d.toXML(node);
    // A node written by a single DeviceConfig is not a whole config, and Config.fromXML refuses
    // it.
    assertThrows(GalroliaException.class, () -> new Config().fromXML(node));
    Config c = new Config();
    c.addDeviceConfig(d);
    DeviceConfig twin = new DeviceConfig(EDriverType.GALROLIA_BOX);
    twin.setId("dup");
    // The second device shares the id "dup" and is not added, so the first, CUSTOM one stays
    // alone.
    c.addDeviceConfig(twin);
    assertEquals(1, c.getDeviceList().size());
    assertEquals(EDriverType.CUSTOM, c.getDeviceList().get(0).getDriverType());
  }

  // castTo gives a handle on the same object or null; createProxy picks the real class
  @Test
  void castsAndProxiesFollowRealType() {
    CustomDriverConfig custom = new CustomDriverConfig();
    DriverConfig base = new DriverConfig();
    // The cast returns a handle on the same native object, so the name set through it reads back
    // on custom.
    DriverConfig.castToCustomDriverConfig(custom).setDriverName("cam");
    assertEquals("cam", custom.getDriverName());
    // A cast to a subclass the object is not gives null.
    assertNull(DriverConfig.castToGalroliaBoxDriverConfig(custom));
    // Ownership false keeps the new proxy from freeing the object that custom owns.
    assertInstanceOf(CustomDriverConfig.class, DriverConfig.createProxy(DriverConfig.getCPtr(custom), false));
    // An object of the base class yields exactly DriverConfig, not a subclass.
    assertEquals(DriverConfig.class, DriverConfig.createProxy(DriverConfig.getCPtr(base), false).getClass());

    CustomDriverDescription cd = new CustomDriverDescription();
    GalroliaBoxDriverDescription gd = new GalroliaBoxDriverDescription();
    MicroManagerDriverDescription md = new MicroManagerDriverDescription();
    assertNotNull(DriverDescription.castToCustomDriverDescription(cd));
    // A Custom description also counts as External; a GalroliaBox one does not.
    assertNotNull(DriverDescription.castToExternalDriverDescription(cd));
    assertNull(DriverDescription.castToMicroManagerDriverDescription(cd));
    assertNotNull(DriverDescription.castToGalroliaBoxDriverDescription(gd));
    assertNull(DriverDescription.castToExternalDriverDescription(gd));
    assertInstanceOf(GalroliaBoxDriverDescription.class, DriverDescription.createProxy(DriverDescription.getCPtr(gd), false));
    assertInstanceOf(MicroManagerDriverDescription.class, DriverDescription.createProxy(DriverDescription.getCPtr(md), false));
    // createProxy through the intermediate ExternalDriverDescription still lands on the concrete
    // subclass.
    assertInstanceOf(CustomDriverDescription.class, ExternalDriverDescription.createProxy(ExternalDriverDescription.getCPtr(cd), false));

    ConnectionConfig usb = new USBConnectionConfig();
    AdvancedConnectionConfig adv = new AdvancedConnectionConfig();
    assertNotNull(ConnectionConfig.castToUSBConnectionConfig(usb));
    assertNull(ConnectionConfig.castToEthernetConnectionConfig(usb));
    assertInstanceOf(AdvancedConnectionConfig.class, ConnectionConfig.createProxy(ConnectionConfig.getCPtr(adv), false));
  }
}
