/*
 * Connects devices through GalroliaSystem and checks them. config builds one device per name with
 * a driver type picked by the name, and connect attaches log listeners before init so messages
 * logged during init reach them. The tests cover the proxy class and device type of each device,
 * property refusals and getLastError, property metadata, log-level filtering, and the lifetime of
 * listeners whose native ownership is released or taken back.
 */
package com.galrolia.api;

import static com.galrolia.api.ELogLevel.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class DeviceTest {
  /**
   * Records each call in two parallel lists, so index i of msgs and levels belongs to the same
   * message.
   */
  static class Log extends LogListener {
    final List<String> msgs = new ArrayList<>();
    final List<ELogLevel> levels = new ArrayList<>();

    @Override
    public void logFunction(String m, ELogLevel l) {
      msgs.add(m);
      levels.add(l);
    }
  }

  // One device per name, id = name: "shutter" via MicroManager, "box" via GalroliaBox, others Custom
  static Config config(String... names) {
    // "box" gets no driver settings; "shutter" gets a MicroManager device name; any other name
    // becomes a Custom driver named after it, which decides the device kind.
    Config c = new Config();
    for (String n : names) {
      DeviceConfig d = new DeviceConfig(n.equals("box") ? EDriverType.GALROLIA_BOX
          : n.equals("shutter") ? EDriverType.MICRO_MANAGER : EDriverType.CUSTOM);
      d.setId(n);
      if (d.getDriverConfig() instanceof CustomDriverConfig x) x.setDriverName(n);
      if (d.getDriverConfig() instanceof MicroManagerDriverConfig x) x.setDeviceName(n);
      c.addDeviceConfig(d);
    }
    return c;
  }

  static GalroliaSystem connect(Config c, LogListener... ls) throws GalroliaException {
    GalroliaSystem s = new GalroliaSystem();
    // Listeners must be added before init, or the per-device messages logged during init go
    // unheard.
    for (LogListener l : ls) s.addLogListener(l);
    s.init(c);
    return s;
  }

  // Each device comes back as its own class and type; an unknown id gives null
  @Test
  void connectsDevices() throws Exception {
    GalroliaSystem s = connect(config("camera", "stage", "xy_stage", "shutter", "box"));
    Object[][] want = { { "camera", Camera.class, EDeviceType.CAMERA }, { "stage", Stage.class, EDeviceType.STAGE },
        { "xy_stage", XYStage.class, EDeviceType.XY_STAGE }, { "shutter", Shutter.class, EDeviceType.SHUTTER },
        { "box", AbstractSystem.class, EDeviceType.GENERIC } };
    for (Object[] w : want) {
      AbstractSystem d = s.getDevice((String) w[0]);
      assertEquals(w[1], d.getClass());
      assertEquals(w[2], d.getDeviceType());
    }
    // An unknown id returns null instead of throwing.
    assertNull(s.getDevice("nope"));
  }

  // A value in range is kept and named; each refusal keeps the value and says why
  @Test
  void propertyRules() throws Exception {
    GalroliaSystem s = connect(config("camera", "stage", "shutter"));
    AbstractSystem st = s.getDevice("stage"), sh = s.getDevice("shutter"), cam = s.getDevice("camera");
    st.setProperty("Position", "12.5");
    assertEquals("12.5", st.getProperty("Position"));
    // Refused: the value stays 12.5 and getLastError names the property instead of an exception.
    st.setProperty("Position", "20000");
    assertEquals("12.5", st.getProperty("Position"));
    assertTrue(st.getLastError().contains("Position"), st.getLastError());
    st.setProperty("Speed", "3");
    assertTrue(st.getLastError().contains("Speed"), st.getLastError());
    // Only the accepted set counts as modified; refused and unknown properties are left out.
    assertEquals(List.of("Position"), st.getModifiedProperties());
    // Checking a property the device lacks does not throw; it only leaves an error naming it.
    st.checkProperty("Bogus");
    assertTrue(st.getLastError().contains("Bogus"), st.getLastError());
    // Half is not in the shutter's list, so State stays Closed.
    sh.setProperty("State", "Half");
    assertEquals("Closed", sh.getProperty("State"));
    assertTrue(sh.getLastError().contains("State"), sh.getLastError());
    // PixelType is read-only, so even a plausible value is refused.
    cam.setProperty("PixelType", "GRAY8");
    assertEquals("GRAY16", cam.getProperty("PixelType"));
    assertTrue(cam.getLastError().contains("PixelType"), cam.getLastError());
  }

  // Metadata of a range, a list and a read-only string property
  @Test
  void propertyMetadata() throws Exception {
    AbstractSystem cam = connect(config("camera")).getDevice("camera");
    assertEquals(EParamType.PTValueRange, cam.getType("Exposure"));
    // Range limits come back as strings and are parsed to compare numerically.
    assertEquals(0.1, Double.parseDouble(cam.getMin("Exposure")));
    assertEquals(10000, Double.parseDouble(cam.getMax("Exposure")));
    assertTrue(cam.isAccessibleInSequence("Exposure"));
    assertEquals(EParamType.PTValueList, cam.getType("Binning"));
    assertEquals(List.of("1", "2", "4"), cam.getValueList("Binning"));
    assertFalse(cam.isAccessibleInSequence("Binning"));
    assertEquals(EParamType.PTString, cam.getType("PixelType"));
    assertTrue(cam.isReadOnly("PixelType"));
  }

  // At LOG_WARN only the refusal is heard; at the default LOG_INFO one message per device
  @Test
  void listenerHearsItsLevel() throws Exception {
    Config c = config("stage");
    c.setAPILogLevel(LOG_WARN);
    Log l = new Log();
    // Setting "x" fails and is logged as LOG_ERROR; at LOG_WARN the connect-time info messages are
    // filtered out, leaving that single entry.
    connect(c, l).getDevice("stage").setProperty("Position", "x");
    assertEquals(List.of(LOG_ERROR), l.levels);
    assertTrue(l.msgs.get(0).contains("Position"));
    Log d = new Log();
    connect(config("camera", "stage"), d);
    // Left at the default level, connecting two devices gives one LOG_INFO each.
    assertEquals(List.of(LOG_INFO, LOG_INFO), d.levels);
  }

  // A released listener outlives delete and its last reference; a taken-back one hears nothing more
  @Test
  void releaseAndTakeOwnership() throws Exception {
    Log a = new Log(), b = new Log();
    AbstractSystem st = connect(config("stage"), a, b).getDevice("stage");
    // Keeps a's list reachable because a itself is dropped below.
    List<String> heard = a.msgs;
    // After releasing, delete no longer frees the native listener, so it keeps hearing even after
    // the last Java reference goes and gc runs.
    a.swigReleaseOwnership();
    a.delete();
    a = null;
    b.swigReleaseOwnership();
    b.swigTakeOwnership();
    b.delete();
    System.gc();
    st.setProperty("Position", "x");
    // Two messages for a: one at connect, one for the refused "x".
    assertEquals(2, heard.size());
    // b took ownership back before delete, so the native listener was freed and heard only the
    // connect message.
    assertEquals(1, b.msgs.size());
  }

  // A plain LogListener prints the message to standard error
  @Test
  void plainListenerPrintsToStderr() throws Exception {
    PrintStream err = System.err;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    Log l = new Log();
    try {
      // Autoflush sends each print straight into out; the finally block restores stderr even if
      // connect throws.
      System.setErr(new PrintStream(out, true));
      connect(config("stage"), new LogListener(), l);
    } finally {
      System.setErr(err);
    }
    // The plain listener's output must contain the same message the recording listener got first.
    assertTrue(out.toString().contains(l.msgs.get(0)), out.toString());
  }
}
