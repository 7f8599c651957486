/*
 * Gathers shared string and integer constants so code across the API uses one spelling for each
 * API version part and each image metadata key. Nothing is computed here. Every field is a
 * compile-time constant that Java inlines into the classes using it, so changing a value needs
 * those classes recompiled as well.
 */
package com.galrolia.api;

/**
 * Defines general constants and metadata keys used in Galrolia.
 * 
 * This interface contains fields related to API versioning and image tagging keys
 * used for identifying common acquisition parameters and properties.
 */
public interface GalroliaConstants {
  /** Prefix for the Galrolia API version string. */
  public final static String GALROLIA_API_VERSION_PREFIX = "Galrolia API";

  /** Major version number of the API. */
  public final static int GALROLIA_API_VERSION_MAJOR = 1;
  
  /** Minor version number of the API. */
  public final static int GALROLIA_API_VERSION_MINOR = 5;

  /** Patch version number of the API. */
  public final static int GALROLIA_API_VERSION_PATCH = 4;

  /** Suffix appended to the version (empty string). */
  public final static String GALROLIA_API_VERSION_SUFFIX = "";
  
  /** Character used to separate version number components. */
  public final static String GALROLIA_API_SEPARATOR = ".";

  /**
   * Image metadata key names, where each value is the exact key text. Renaming a value changes
   * which stored entries a lookup by that constant will find.
   */
  public final static String INSC_IMG_TAG_IMAGE_NUMBER = "ImageNumber";
  public final static String INSC_IMG_TAG_IMAGE_SUB_NUMBER = "ImageSubNumber";
  public final static String INSC_IMG_TAG_ELAPSED_TIME_MS = "ElapsedTime-ms";
  public final static String INSC_IMG_TAG_TIMESTAMP = "Timestamp";
  public final static String INSC_IMG_TAG_FRAMES = "Frames";
  public final static String INSC_IMG_TAG_SLICES = "Slices";
  public final static String INSC_IMG_TAG_CHANNELS = "Channels";
  public final static String INSC_IMG_TAG_CHANNEL = "Channel";
  public final static String INSC_IMG_TAG_POSITION_NAME = "PositionName";
  public final static String INSC_IMG_TAG_FRAME_INDEX = "FrameIndex";
  public final static String INSC_IMG_TAG_FRAME = "Frame";
  public final static String INSC_IMG_TAG_SLICE = "Slice";
  public final static String INSC_IMG_TAG_SLICE_INDEX = "SliceIndex";
  public final static String INSC_IMG_TAG_PIXEL_SIZE_UM = "PixelSizeUm";
  public final static String INSC_IMG_TAG_PIXEL_SIZE = "PixelSize";
  public final static String INSC_IMG_TAG_BINNING = "Binning";
  public final static String INSC_IMG_TAG_SUMMARY = "Summary";
  public final static String INSC_IMG_TAG_BIT_DEPTH = "BitDepth";
  public final static String INSC_IMG_TAG_POSITION_INDEX = "PositionIndex";
  public final static String INSC_IMG_TAG_X_POSITION = "XPosition";
  public final static String INSC_IMG_TAG_Y_POSITION = "YPosition";
  public final static String INSC_IMG_TAG_Z_POSITION = "ZPosition";
  public final static String INSC_IMG_TAG_FOCUS_POSITION = "FocusPosition";
  public final static String INSC_IMG_TAG_THETA_POSITION = "ThetaPosition";

  /**
   * Pixel format names kept as plain strings. Each value matches its constant name without the
   * prefix, except GRAY32_FLOAT and GRAY64_FLOAT, whose values end in "Float".
   */
  public final static String INSC_IMG_TAG_GRAY8 = "GRAY8";
  public final static String INSC_IMG_TAG_GRAY11 = "GRAY11";
  public final static String INSC_IMG_TAG_GRAY12 = "GRAY12";
  public final static String INSC_IMG_TAG_GRAY14 = "GRAY14";
  public final static String INSC_IMG_TAG_GRAY16 = "GRAY16";
  public final static String INSC_IMG_TAG_GRAY32 = "GRAY32";
  public final static String INSC_IMG_TAG_GRAY32_FLOAT = "GRAY32Float";
  public final static String INSC_IMG_TAG_GRAY64_FLOAT = "GRAY64Float";
  public final static String INSC_IMG_TAG_RGB32 = "RGB32";
  public final static String INSC_IMG_TAG_RGB64 = "RGB64";
  public final static String INSC_IMG_TAG_BGR32 = "BGR32";
  public final static String INSC_IMG_TAG_BGR64 = "BGR64";

  /**
   * TIME_INDEX and TIME hold the same strings as FRAME_INDEX and FRAME, so both names address one
   * key. Editing only one of a pair would split them into two different keys.
   */
  public final static String INSC_IMG_TAG_TIME_INDEX = "FrameIndex";
  public final static String INSC_IMG_TAG_TIME = "Frame";
  public final static String INSC_IMG_TAG_HEIGHT = "Height";
  public final static String INSC_IMG_TAG_WIDTH = "Width";
  public final static String INSC_IMG_TAG_PIXEL_TYPE = "PixelType";
  /**
   * Unlike the other keys, the two tile keys begin with a lower-case letter, and they must stay
   * spelled exactly as written.
   */
  public final static String INSC_IMG_TAG_TILE_WIDTH = "tileWidth";
  public final static String INSC_IMG_TAG_TILE_HEIGHT = "tileHeight";

  /**
   * The sequence number key is a different string from the ImageNumber and ImageSubNumber keys, so
   * it names its own entry.
   */
  public final static String INSC_IMG_TAG_SEQUENCE_NUMBER = "SequenceNumber";
 
}
