/*
 * Builds a configuration with a camera under a custom driver and a shutter of type MICRO_MANAGER,
 * writes it to a temporary XML file and reads it back into a second Config. It then starts a
 * GalroliaSystem from the reloaded copy, logging to standard output, opens the shutter and prints
 * one snapped image followed by a three-image sequence.
 */
import com.galrolia.api.*;
import java.nio.file.Files;
import java.nio.file.Path;

/** Saves a configuration with a camera and a shutter, loads it back, connects it and acquires images. */
public class Example {
  public static void main(String[] args) throws Exception {
    Config config = new Config();
    DeviceConfig camera = new DeviceConfig(EDriverType.CUSTOM);
    camera.setId("camera");
    ((CustomDriverConfig) camera.getDriverConfig()).setDriverName("camera");
    config.addDeviceConfig(camera);
    DeviceConfig shutter = new DeviceConfig(EDriverType.MICRO_MANAGER);
    shutter.setId("shutter");
    ((MicroManagerDriverConfig) shutter.getDriverConfig()).setDeviceName("shutter");
    config.addDeviceConfig(shutter);

    // The temporary file is removed at the end only if every step before it succeeds.
    Path file = Files.createTempFile("galrolia", ".xml");
    XMLNode node = new XMLNode();
    config.toXML(node);
    node.save(file.toString());
    XMLNode loaded = new XMLNode();
    loaded.load(file.toString());
    Config again = new Config();
    again.fromXML(loaded);
    System.out.println("Loaded " + again.getDeviceList().size() + " devices from " + file);

    LogListener listener = new LogListener() {
      @Override
      public void logFunction(String message, ELogLevel level) {
        System.out.println("[" + level + "] " + message);
      }
    };
    GalroliaSystem system = new GalroliaSystem();
    system.addLogListener(listener);
    // The system starts from the reloaded config, so the devices come from what the file held.
    system.init(again);

    system.getDevice("shutter").setProperty("State", "Open");
    Camera cam = (Camera) system.getDevice("camera");
    cam.setExposure(20);
    cam.setBinning("2");
    print(cam.snapImage(1000));
    // A sequence refuses to start unless prepared first, and each prepare allows one start.
    cam.prepareSequenceAcquisition();
    cam.startSequenceAcquisition(3);
    for (int i = 0; i < 3; i++)
      print(cam.popNextImageBlocking(1000));
    Files.delete(file);
  }

  static void print(Image image) {
    byte[] pixels = image.getPixels();
    System.out.printf("Image %s: %s x %s, first pixels %d %d %d%n", image.getTag(GalroliaConstants.INSC_IMG_TAG_IMAGE_NUMBER),
        image.getTag(GalroliaConstants.INSC_IMG_TAG_WIDTH), image.getTag(GalroliaConstants.INSC_IMG_TAG_HEIGHT),
        pixel(pixels, 0), pixel(pixels, 1), pixel(pixels, 2));
  }

  /** Pixels are 2 bytes each, least significant first. */
  static int pixel(byte[] pixels, int i) {
    // The shift binds tighter than |, so the high byte moves up before joining, and & 0xff undoes
    // sign extension of Java's signed bytes: bytes 0xC8 and 0x01 give 200 + 256 = 456.
    return (pixels[2 * i] & 0xff) | (pixels[2 * i + 1] & 0xff) << 8;
  }
}
