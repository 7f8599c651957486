/*
 * Implements each native call the proxy classes make, resolving every object through one table of
 * long handles. own issues a new owning handle, view a weakly held one that stays the same per
 * object, so lists and driver configs edited through it change their owner, and drop releases one
 * entry. Config data are Obj kind-and-field records that toXML and fromXML carry to and from DOM
 * documents, refilling lists in place so views stay live. GalroliaSystem_init turns a Config's
 * devices into Device records whose property rules and camera acquisition share the class lock,
 * with images made from elapsed time whenever a call runs advance.
 */
package com.galrolia.api;

import java.io.File;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.helpers.DefaultHandler;

/**
 * The library's core: one entry point for each call of the proxy classes, in Java.
 * <p>
 * A handle (a long, never 0) stands for a shared reference to a native object held in a table;
 * delete drops that handle only. Data objects are an {@link Obj}: a kind (the name of their class)
 * and their fields, scalars kept as text, lists, maps and other objects.
 */
final class GalroliaJNI {
  private GalroliaJNI() {
  }

  // ---- Handles

  private static final Map<Long, Object> HANDLES = new ConcurrentHashMap<>();
  /**
   * Handles start at 1 because the counter increments before each use, so 0 is never issued and
   * can mean null; own and view draw from this one counter, so their handles never collide.
   */
  private static final AtomicLong NEXT = new AtomicLong();

  /** A new handle to o, which the proxy receiving it owns; null gives 0. */
  static long own(Object o) {
    if (o == null)
      return 0;
    // A fresh handle per call, even for an object already in the table: two proxies over one
    // object hold separate entries, and dropping one leaves the other working.
    long h = NEXT.incrementAndGet();
    HANDLES.put(h, o);
    return h;
  }

  /**
   * A non-owning view's entry: like a pointer into the object's owner, it does not keep the object
   * alive, and it is forgotten once the object is gone.
   */
  private static final class View extends WeakReference<Object> {
    final long handle;
    /**
     * The hash is saved at creation because once the object is collected it can no longer be
     * computed, and the purge in view needs it to find the bucket.
     */
    final int hash;

    View(Object o, long handle) {
      // Registering with GONE makes a collected view appear in GONE.poll, which is how view learns
      // to forget it.
      super(o, GONE);
      this.handle = handle;
      this.hash = System.identityHashCode(o);
    }
  }

  private static final ReferenceQueue<Object> GONE = new ReferenceQueue<>();
  /** The views by their object's identity hash, so that each object has one view handle. */
  private static final Map<Integer, List<View>> VIEWS = new HashMap<>();

  /** The handle of a non-owning view of o, which no proxy deletes; null gives 0. */
  static synchronized long view(Object o) {
    // Before any lookup, forgets every view whose object was collected: its handle leaves the
    // table and its bucket goes once empty, so dead entries do not pile up.
    for (View gone; (gone = (View) GONE.poll()) != null;) {
      HANDLES.remove(gone.handle);
      if (VIEWS.get(gone.hash).remove(gone) && VIEWS.get(gone.hash).isEmpty())
        VIEWS.remove(gone.hash);
    }
    if (o == null)
      return 0;
    // Distinct objects can share an identity hash, so a bucket is a list searched by reference.
    List<View> views = VIEWS.computeIfAbsent(System.identityHashCode(o), k -> new ArrayList<>());
    // Asking twice for a view of the same object, such as two getDeviceList calls on one Config,
    // returns the same handle.
    for (View v : views)
      if (v.get() == o)
        return v.handle;
    View v = new View(o, NEXT.incrementAndGet());
    views.add(v);
    // The table holds the View wrapper, not the object, so the view does not keep the object
    // alive; at unwraps it.
    HANDLES.put(v.handle, v);
    return v.handle;
  }

  @SuppressWarnings("unchecked")
  static <T> T at(long handle) {
    Object o = HANDLES.get(handle);
    // A view whose object has been collected resolves to null.
    return (T) (o instanceof View v ? v.get() : o);
  }

  private static void drop(long handle) {
    // Only removes this table entry; other handles to the same object stay valid.
    HANDLES.remove(handle);
  }

  private static long item(List<?> list, int index) {
    // An index out of range gives 0, meaning no object, instead of throwing: for a two-item list,
    // indexes 2 and -1 both give 0; otherwise the item gets a new owning handle.
    return index >= 0 && index < list.size() ? own(list.get(index)) : 0;
  }

  // ---- Data objects

  /** A native data object: its kind is the name of its class, its fields are stored by name. */
  static final class Obj {
    final String kind;
    /**
     * A LinkedHashMap keeps fields in the order first set, which is the order write emits their
     * attributes and child elements.
     */
    final Map<String, Object> fields = new LinkedHashMap<>();

    Obj(String kind) {
      this.kind = kind;
    }
  }

  /** Kinds in the order of their real types, as the createProxy switches expect them. */
  private static final List<String> DRIVER_CONFIGS = List.of("DriverConfig", "GalroliaBoxDriverConfig",
      "CustomDriverConfig", "MicroManagerDriverConfig");
  /**
   * Its indexes are the EConnectionType codes, so USBConnectionConfig at 3 reports USB.
   */
  private static final List<String> CONNECTION_CONFIGS = List.of("ConnectionConfig", "AdvancedConnectionConfig",
      "EthernetConnectionConfig", "USBConnectionConfig");
  /**
   * Here the order differs from the driver configs: CustomDriverDescription is 1 and
   * GalroliaBoxDriverDescription 4, and castToExternalDriverDescription depends on 1 to 3 being
   * the external kinds.
   */
  private static final List<String> DRIVER_DESCRIPTIONS = List.of("DriverDescription", "CustomDriverDescription",
      "MicroManagerDriverDescription", "ExternalDriverDescription", "GalroliaBoxDriverDescription");

  private static long create(String kind) {
    // A new object starts with no fields, so getters fall back to their defaults until something
    // is set.
    return own(new Obj(kind));
  }

  static Obj obj(long handle) {
    return at(handle);
  }

  private static String str(long p, String field) {
    // A missing field reads as the empty string.
    return (String) obj(p).fields.getOrDefault(field, "");
  }

  private static long num(long p, String field) {
    // A missing field reads as 0; text that is not a whole number, for instance from a hand-edited
    // file, throws NumberFormatException.
    return Long.parseLong((String) obj(p).fields.getOrDefault(field, "0"));
  }

  private static boolean bool(long p, String field) {
    // A missing field is false, and so is any text other than true in any letter case.
    return Boolean.parseBoolean(str(p, field));
  }

  /** Stores a scalar as text, so that XML writes and reads it as it is. */
  private static void set(long p, String field, Object value) {
    // A null value becomes the text null, since String.valueOf of a null Object gives that.
    obj(p).fields.put(field, String.valueOf(value));
  }

  @SuppressWarnings("unchecked")
  static <T> List<T> list(long p, String field) {
    // A missing list is created empty and stored, so a getter on a fresh object returns the very
    // list that later adds fill.
    return (List<T>) obj(p).fields.computeIfAbsent(field, k -> new ArrayList<>());
  }

  @SuppressWarnings("unchecked")
  private static <K, V> Map<K, V> map(long p, String field) {
    // Maps are TreeMaps, so their values come out sorted by key, which is how getFunctions returns
    // them.
    return (Map<K, V>) obj(p).fields.computeIfAbsent(field, k -> new TreeMap<>());
  }

  /** A setter taking a vector copies its items into the stored list, which the list's views keep showing. */
  private static void copy(long p, String field, long vector) {
    // The stored list is refilled in place rather than replaced, so views handed out earlier show
    // the new items.
    refill(list(p, field), at(vector));
  }

  @SuppressWarnings("unchecked")
  private static void refill(Object list, Object items) {
    // Copies the items before clearing because both may be the same list, as when setLibraryPaths
    // is passed getLibraryPaths' own view: clearing first would leave nothing to add.
    List<?> copy = new ArrayList<>((List<?>) items);
    ((List<Object>) list).clear();
    ((List<Object>) list).addAll(copy);
  }

  private static int realType(long p, List<String> kinds) {
    // An unknown kind gives 0, the base type; EthernetConnectionConfig in CONNECTION_CONFIGS gives
    // 2.
    return Math.max(0, kinds.indexOf(obj(p).kind));
  }

  private static long cast(long p, String kind) {
    Obj o = obj(p);
    // A matching kind yields a new owning handle to the same object, not a copy; a mismatch or
    // handle 0 gives 0.
    return o != null && o.kind.equals(kind) ? own(o) : 0;
  }

  // ---- XML: an object is an element named by its kind, its scalars are attributes, and each of
  // its lists or objects is a child element named by the field.

  private static Element write(Document doc, Object value) {
    // Strings stand alone only as list items, such as library paths, and are written as a String
    // element carrying a value attribute.
    if (value instanceof String s) {
      Element e = doc.createElement("String");
      e.setAttribute("value", s);
      return e;
    }
    Obj o = (Obj) value;
    Element e = doc.createElement(o.kind);
    o.fields.forEach((field, v) -> {
      if (v instanceof String s) {
        // Scalar fields, already text, become attributes of the object's element.
        e.setAttribute(field, s);
        return;
      }
      // Lists and nested objects get a child element named after the field.
      Element child = (Element) e.appendChild(doc.createElement(field));
      if (v instanceof List<?> items) {
        // The marker lets read tell a list holding one object from a single object field.
        child.setAttribute("list", "true");
        items.forEach(i -> child.appendChild(write(doc, i)));
      } else
        child.appendChild(write(doc, v));
    });
    return e;
  }

  private static Object read(Element e) {
    // Reverses write: a String element gives back its text, any other element becomes an Obj of
    // that kind.
    if (e.getTagName().equals("String"))
      return e.getAttribute("value");
    Obj o = new Obj(e.getTagName());
    for (int i = 0; i < e.getAttributes().getLength(); i++) {
      Node a = e.getAttributes().item(i);
      // Attributes come back as text fields, the same strings set had stored.
      o.fields.put(a.getNodeName(), a.getNodeValue());
    }
    for (Element child : children(e)) {
      List<Object> items = new ArrayList<>();
      children(child).forEach(c -> items.add(read(c)));
      // With the list marker the field is the item list, empty when the child has none, as for a
      // Config with no library paths; without it the field is the child's first item.
      o.fields.put(child.getTagName(), child.hasAttribute("list") ? items : items.get(0));
    }
    return o;
  }

  private static List<Element> children(Element e) {
    List<Element> elements = new ArrayList<>();
    // Only element nodes count, so whitespace text between elements is skipped.
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
      if (n instanceof Element c)
        elements.add(c);
    return elements;
  }

  private static void toXML(long p, long node) {
    Document doc = at(node);
    // A DOM document allows one root element, so the previous root is removed before the new one
    // is appended; writing twice into one XMLNode keeps only the latest object.
    if (doc.getDocumentElement() != null)
      doc.removeChild(doc.getDocumentElement());
    doc.appendChild(write(doc, obj(p)));
  }

  private static void fromXML(long p, long node) throws GalroliaException {
    Obj o = obj(p);
    Element root = GalroliaJNI.<Document>at(node).getDocumentElement();
    // The root must be named by this object's kind, so a document written from a DeviceConfig
    // cannot be loaded into a Config.
    if (root == null || !root.getTagName().equals(o.kind))
      throw new GalroliaException("The XML node holds no " + o.kind);
    Map<String, Object> loaded = ((Obj) read(root)).fields;
    // Each list keeps its place, refilled, so that its views show what was loaded.
    o.fields.values().removeIf(v -> !(v instanceof List));
    // A list missing from the document is refilled with nothing and ends up empty.
    o.fields.forEach((field, v) -> refill(v, loaded.getOrDefault(field, List.of())));
    // Adds the remaining loaded fields; putIfAbsent skips the lists refilled above, so those
    // instances are not swapped out.
    loaded.forEach(o.fields::putIfAbsent);
  }

  /** A parse error is thrown, not printed. */
  private static DocumentBuilder builder() {
    try {
      DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
      // A DefaultHandler ignores errors and warnings and throws on fatal ones, instead of the
      // builder printing them.
      builder.setErrorHandler(new DefaultHandler());
      return builder;
    } catch (ParserConfigurationException e) {
      // A factory that cannot configure a builder is a setup failure, so it surfaces unchecked.
      throw new IllegalStateException(e);
    }
  }

  static long new_XMLNode() {
    // A new XMLNode is an empty DOM document with no root until toXML or load fills it.
    return own(builder().newDocument());
  }

  static void delete_XMLNode(long p) {
    drop(p);
  }

  static void XMLNode_load(long p, XMLNode self, String path) throws GalroliaException {
    try {
      // The parsed document replaces the object behind the existing handle, so the XMLNode keeps
      // its handle; a parse failure throws before the put and leaves the old document.
      HANDLES.put(p, builder().parse(new File(path)));
    } catch (Exception e) {
      throw new GalroliaException("Cannot read " + path + ": " + e.getMessage());
    }
  }

  static void XMLNode_save(long p, XMLNode self, String path) throws GalroliaException {
    try {
      // A default Transformer copies the document unchanged to the file.
      TransformerFactory.newInstance().newTransformer().transform(new DOMSource(GalroliaJNI.<Document>at(p)),
          new StreamResult(new File(path)));
    } catch (Exception e) {
      throw new GalroliaException("Cannot write " + path + ": " + e.getMessage());
    }
  }

  // ---- Native enum values

  private static final int USB_DEV = 2, USB_SERIAL_DRIVER = 256, USB_GENERIC_DRIVER = 512, USB_HID_DRIVER = 1024;

  static int ALL_get() {
    // Combines the three ELogMode codes into one mask of all outputs.
    return ELogMode.FILE.swigValue() | ELogMode.CONSOLE.swigValue() | ELogMode.LISTENER.swigValue();
  }

  static int ESubDeviceType_NONE_get() {
    return 0;
  }

  static int EConnectionTypeDesc_NONE_get() {
    return 0;
  }

  static int EConnectionTypeDesc_UART_get() {
    return 1;
  }

  static int EConnectionTypeDesc_USB_DEV_get() {
    return USB_DEV;
  }

  static int EConnectionTypeDesc_AOUT_get() {
    return 4;
  }

  static int EConnectionTypeDesc_TTL_IN_get() {
    return 8;
  }

  static int EConnectionTypeDesc_TTL_OUT_get() {
    return 16;
  }

  static int EConnectionTypeDesc_PWM_get() {
    return 32;
  }

  static int EConnectionTypeDesc_AIN_get() {
    return 64;
  }

  static int EConnectionTypeDesc_RJ45_get() {
    return 128;
  }

  static int EConnectionTypeDesc_ILDA_get() {
    return 2048;
  }

  static int EConnectionTypeDesc_USB_SERIAL_get() {
    // The USB kinds combine the USB_DEV bit with a driver bit: 2 | 256 gives 258.
    return USB_DEV | USB_SERIAL_DRIVER;
  }

  static int EConnectionTypeDesc_USB_GENERIC_get() {
    // 2 | 512 gives 514.
    return USB_DEV | USB_GENERIC_DRIVER;
  }

  static int EConnectionTypeDesc_USB_HID_get() {
    // 2 | 1024 gives 1026.
    return USB_DEV | USB_HID_DRIVER;
  }

  static int EConnectionTypeDesc_USB_DRIVER_MASK_get() {
    // 256 | 512 | 1024 gives 1792; masking a kind with it keeps only its driver bit, so 1026 &
    // 1792 gives 1024.
    return USB_SERIAL_DRIVER | USB_GENERIC_DRIVER | USB_HID_DRIVER;
  }

  /** The generic kinds group the plain kinds that can serve as one. */
  static int EConnectionTypeDesc_AOUT_GEN_get() {
    // 4 | 32 gives 36.
    return EConnectionTypeDesc_AOUT_get() | EConnectionTypeDesc_PWM_get();
  }

  static int EConnectionTypeDesc_SERIAL_get() {
    // 1 | 258 gives 259, covering both serial kinds.
    return EConnectionTypeDesc_UART_get() | EConnectionTypeDesc_USB_SERIAL_get();
  }

  static int EConnectionTypeDesc_TTL_IN_GEN_get() {
    // 8 | 64 gives 72.
    return EConnectionTypeDesc_TTL_IN_get() | EConnectionTypeDesc_AIN_get();
  }

  static int EConnectionTypeDesc_TTL_OUT_GEN_get() {
    // 16 | 32 gives 48.
    return EConnectionTypeDesc_TTL_OUT_get() | EConnectionTypeDesc_PWM_get();
  }

  // ---- Vectors: a vector is a java.util.List; its elements are shared, not copied

  private static int size(long p) {
    return GalroliaJNI.<List<?>>at(p).size();
  }

  private static void add(long p, int index, Object value) {
    // Inserts at index and shifts later items; an index above the size throws
    // IndexOutOfBoundsException.
    GalroliaJNI.<List<Object>>at(p).add(index, value);
  }

  private static <T> T get(long p, int index) {
    // Returns the stored element itself; an index out of range throws IndexOutOfBoundsException.
    return GalroliaJNI.<List<T>>at(p).get(index);
  }

  static long new_StringVector() {
    // String vectors store the Strings themselves, so doGet hands back the value and no handle is
    // needed.
    return own(new ArrayList<>());
  }

  static void delete_StringVector(long p) {
    drop(p);
  }

  static String StringVector_doGet(long p, StringVector self, int index) {
    return get(p, index);
  }

  static int StringVector_doSize(long p, StringVector self) {
    return size(p);
  }

  static void StringVector_doAdd(long p, StringVector self, int index, String value) {
    add(p, index, value);
  }

  static long new_SubDeviceIdVector() {
    return own(new ArrayList<>());
  }

  static void delete_SubDeviceIdVector(long p) {
    drop(p);
  }

  static String SubDeviceIdVector_doGet(long p, SubDeviceIdVector self, int index) {
    return get(p, index);
  }

  static int SubDeviceIdVector_doSize(long p, SubDeviceIdVector self) {
    return size(p);
  }

  static void SubDeviceIdVector_doAdd(long p, SubDeviceIdVector self, int index, String value) {
    add(p, index, value);
  }

  static long new_UShortVector() {
    return own(new ArrayList<>());
  }

  static void delete_UShortVector(long p) {
    drop(p);
  }

  static Integer UShortVector_doGet(long p, UShortVector self, int index) {
    // Items are Integer objects, and doGet returns the stored one.
    return get(p, index);
  }

  static int UShortVector_doSize(long p, UShortVector self) {
    return size(p);
  }

  static void UShortVector_doAdd(long p, UShortVector self, int index, Integer value) {
    add(p, index, value);
  }

  static long new_RoiCropVector() {
    return own(new ArrayList<>());
  }

  static void delete_RoiCropVector(long p) {
    drop(p);
  }

  static long RoiCropVector_doGet(long p, RoiCropVector self, int index) {
    // Each read makes a new owning handle to the shared array, so the RoiCrop it yields reads the
    // same four values as the list.
    return own(get(p, index));
  }

  static int RoiCropVector_doSize(long p, RoiCropVector self) {
    return size(p);
  }

  static void RoiCropVector_doAdd(long p, RoiCropVector self, int index, long v, RoiCrop value) {
    // The vector stores the region the handle points at, not a copy.
    add(p, index, at(v));
  }

  static long new_DeviceConfigVector() {
    return own(new ArrayList<>());
  }

  static void delete_DeviceConfigVector(long p) {
    drop(p);
  }

  static long DeviceConfigVector_doGet(long p, DeviceConfigVector self, int index) {
    // A new owning handle to the element itself: changing the DeviceConfig proxy got here changes
    // the item inside the vector.
    return own(get(p, index));
  }

  static int DeviceConfigVector_doSize(long p, DeviceConfigVector self) {
    return size(p);
  }

  static void DeviceConfigVector_doAdd(long p, DeviceConfigVector self, int index, long v, DeviceConfig value) {
    // Stores the object behind the value's handle, so the caller's proxy and the vector share it.
    add(p, index, at(v));
  }

  static long new_SubDeviceConfigVector() {
    return own(new ArrayList<>());
  }

  static void delete_SubDeviceConfigVector(long p) {
    drop(p);
  }

  static long SubDeviceConfigVector_doGet(long p, SubDeviceConfigVector self, int index) {
    return own(get(p, index));
  }

  static int SubDeviceConfigVector_doSize(long p, SubDeviceConfigVector self) {
    return size(p);
  }

  static void SubDeviceConfigVector_doAdd(long p, SubDeviceConfigVector self, int index, long v,
      SubDeviceConfig value) {
    add(p, index, at(v));
  }

  static long new_SubDeviceDescriptionVector() {
    return own(new ArrayList<>());
  }

  static void delete_SubDeviceDescriptionVector(long p) {
    drop(p);
  }

  static long SubDeviceDescriptionVector_doGet(long p, SubDeviceDescriptionVector self, int index) {
    return own(get(p, index));
  }

  static int SubDeviceDescriptionVector_doSize(long p, SubDeviceDescriptionVector self) {
    return size(p);
  }

  static void SubDeviceDescriptionVector_doAdd(long p, SubDeviceDescriptionVector self, int index, long v,
      SubDeviceDescription value) {
    add(p, index, at(v));
  }

  static long new_ParamDescriptionVector() {
    return own(new ArrayList<>());
  }

  static void delete_ParamDescriptionVector(long p) {
    drop(p);
  }

  static long ParamDescriptionVector_doGet(long p, ParamDescriptionVector self, int index) {
    return own(get(p, index));
  }

  static int ParamDescriptionVector_doSize(long p, ParamDescriptionVector self) {
    return size(p);
  }

  static void ParamDescriptionVector_doAdd(long p, ParamDescriptionVector self, int index, long v,
      ParamDescription value) {
    add(p, index, at(v));
  }

  static long new_ConnectionConfigVector() {
    return own(new ArrayList<>());
  }

  static void delete_ConnectionConfigVector(long p) {
    drop(p);
  }

  static long ConnectionConfigVector_doGet(long p, ConnectionConfigVector self, int index) {
    // As with the other object vectors, the handle is new but the ConnectionConfig behind it is
    // the list's own.
    return own(get(p, index));
  }

  static int ConnectionConfigVector_doSize(long p, ConnectionConfigVector self) {
    return size(p);
  }

  static void ConnectionConfigVector_doAdd(long p, ConnectionConfigVector self, int index, long v,
      ConnectionConfig value) {
    add(p, index, at(v));
  }

  static long new_ConnectionDescriptionVector() {
    return own(new ArrayList<>());
  }

  static void delete_ConnectionDescriptionVector(long p) {
    drop(p);
  }

  static long ConnectionDescriptionVector_doGet(long p, ConnectionDescriptionVector self, int index) {
    return own(get(p, index));
  }

  static int ConnectionDescriptionVector_doSize(long p, ConnectionDescriptionVector self) {
    return size(p);
  }

  static void ConnectionDescriptionVector_doAdd(long p, ConnectionDescriptionVector self, int index, long v,
      ConnectionDescription value) {
    add(p, index, at(v));
  }

  static long new_ParamConfigVector() {
    return own(new ArrayList<>());
  }

  static void delete_ParamConfigVector(long p) {
    drop(p);
  }

  static long ParamConfigVector_doGet(long p, ParamConfigVector self, int index) {
    return own(get(p, index));
  }

  static int ParamConfigVector_doSize(long p, ParamConfigVector self) {
    return size(p);
  }

  static void ParamConfigVector_doAdd(long p, ParamConfigVector self, int index, long v, ParamConfig value) {
    add(p, index, at(v));
  }

  static long new_FunctionDescriptionVector() {
    return own(new ArrayList<>());
  }

  static void delete_FunctionDescriptionVector(long p) {
    drop(p);
  }

  static long FunctionDescriptionVector_doGet(long p, FunctionDescriptionVector self, int index) {
    return own(get(p, index));
  }

  static int FunctionDescriptionVector_doSize(long p, FunctionDescriptionVector self) {
    return size(p);
  }

  static void FunctionDescriptionVector_doAdd(long p, FunctionDescriptionVector self, int index, long v,
      FunctionDescription value) {
    add(p, index, at(v));
  }

  // ---- UShortESubDeviceStatusMap: a map of sub-device type to status value

  static long new_UShortESubDeviceStatusMap() {
    // Keys are sub-device type codes and values status codes; the TreeMap keeps keys sorted.
    return own(new TreeMap<Integer, Integer>());
  }

  static void delete_UShortESubDeviceStatusMap(long p) {
    drop(p);
  }

  static long UShortESubDeviceStatusMap_size(long p, UShortESubDeviceStatusMap self) {
    return GalroliaJNI.<Map<?, ?>>at(p).size();
  }

  static int UShortESubDeviceStatusMap_get(long p, UShortESubDeviceStatusMap self, int key) {
    // A type with no entry reads as 0.
    return GalroliaJNI.<Map<Integer, Integer>>at(p).getOrDefault(key, 0);
  }

  static void UShortESubDeviceStatusMap_set(long p, UShortESubDeviceStatusMap self, int key, int status) {
    // Setting a key again replaces its status.
    GalroliaJNI.<Map<Integer, Integer>>at(p).put(key, status);
  }

  static boolean UShortESubDeviceStatusMap_has_key(long p, UShortESubDeviceStatusMap self, int key) {
    return GalroliaJNI.<Map<?, ?>>at(p).containsKey(key);
  }

  // ---- Opaque values

  static long new_ParamDescription() {
    // These kinds get no field accessors here; they are created, stored in lists and maps, and
    // written to XML as bare elements named by kind.
    return create("ParamDescription");
  }

  static void delete_ParamDescription(long p) {
    drop(p);
  }

  static long new_ParamConfig() {
    return create("ParamConfig");
  }

  static void delete_ParamConfig(long p) {
    drop(p);
  }

  static long new_FunctionDescription() {
    return create("FunctionDescription");
  }

  static void delete_FunctionDescription(long p) {
    drop(p);
  }

  static long new_Constraint() {
    return create("Constraint");
  }

  static void delete_Constraint(long p) {
    drop(p);
  }

  static long new_ConnectionDescription() {
    return create("ConnectionDescription");
  }

  static void delete_ConnectionDescription(long p) {
    drop(p);
  }

  /** A region is {x, y, width, height}. */
  static long new_RoiCrop(long x, long y, long width, long height) {
    // Kept as a four-long array with no setters here, so a region does not change once made; {10,
    // 20, 640, 480} has x 10 and height 480.
    return own(new long[] { x, y, width, height });
  }

  static void delete_RoiCrop(long p) {
    drop(p);
  }

  static long RoiCrop_getX(long p, RoiCrop self) {
    // Index 0 of the array; Y, width and height read indexes 1, 2 and 3.
    return GalroliaJNI.<long[]>at(p)[0];
  }

  static long RoiCrop_getY(long p, RoiCrop self) {
    return GalroliaJNI.<long[]>at(p)[1];
  }

  static long RoiCrop_getWidth(long p, RoiCrop self) {
    return GalroliaJNI.<long[]>at(p)[2];
  }

  static long RoiCrop_getHeight(long p, RoiCrop self) {
    return GalroliaJNI.<long[]>at(p)[3];
  }

  // ---- Config

  static long new_Config() {
    // A new Config starts at log level LOG_INFO, which GalroliaSystem_init copies into the system.
    long p = create("Config");
    set(p, "APILogLevel", ELogLevel.LOG_INFO.swigValue());
    return p;
  }

  static void delete_Config(long p) {
    drop(p);
  }

  static void Config_fromXML(long p, Config self, long node, XMLNode n) throws GalroliaException {
    // Replaces this Config's scalars from the document and refills its lists in place; throws when
    // the root is not a Config.
    fromXML(p, node);
  }

  static void Config_toXML(long p, Config self, long node, XMLNode n) {
    // Writes the whole Config tree, devices and their driver configs included, as the document's
    // root.
    toXML(p, node);
  }

  static int Config_getAPILogLevel(long p, Config self) {
    // Parsed from the stored text; a Config loaded from a document without the attribute reads 0.
    return (int) num(p, "APILogLevel");
  }

  static void Config_setAPILogLevel(long p, Config self, int level) {
    set(p, "APILogLevel", level);
  }

  static long Config_getLibraryPaths(long p, Config self) {
    // Returns a view, so paths added through the returned vector land in the Config itself.
    return view(list(p, "libraryPaths"));
  }

  static void Config_setLibraryPaths(long p, Config self, long v, StringVector paths) {
    // Copies the given items into the stored list; later changes to the argument vector do not
    // reach the Config.
    copy(p, "libraryPaths", v);
  }

  static long Config_getDriverList(long p, Config self) {
    return view(list(p, "driverList"));
  }

  static long Config_getDeviceList(long p, Config self) {
    // A view of the stored device list, the same list GalroliaSystem_init walks.
    return view(list(p, "deviceList"));
  }

  static void Config_setDeviceList(long p, Config self, long v, DeviceConfigVector devices) {
    copy(p, "deviceList", v);
  }

  static void Config_addDeviceConfig(long p, Config self, long v, DeviceConfig device) {
    // Devices are matched by id, a missing id counting as the empty string: a second device with
    // an id already present, or a second one with no id, changes nothing.
    List<Obj> devices = list(p, "deviceList");
    Object id = obj(v).fields.getOrDefault("id", "");
    // The DeviceConfig object itself is stored, so later changes through its proxy show in the
    // Config.
    if (devices.stream().noneMatch(d -> d.fields.getOrDefault("id", "").equals(id)))
      devices.add(obj(v));
  }

  static String Config_getConfigPath(long p, Config self) {
    return str(p, "configPath");
  }

  static void Config_setConfigPath(long p, Config self, String path) {
    set(p, "configPath", path);
  }

  // ---- DeviceConfig

  static long new_DeviceConfig(int driverType) {
    // The driver type code picks the driver config's kind by index in DRIVER_CONFIGS, so CUSTOM 2
    // gives CustomDriverConfig; a code outside 0..3 throws IndexOutOfBoundsException.
    long p = create("DeviceConfig");
    set(p, "driverType", driverType);
    // The driver config is an object field, so it is written as a child element and
    // getDriverConfig can return a view of it.
    obj(p).fields.put("driverConfig", new Obj(DRIVER_CONFIGS.get(driverType)));
    return p;
  }

  static void delete_DeviceConfig(long p) {
    drop(p);
  }

  static void DeviceConfig_fromXML(long p, DeviceConfig self, long node, XMLNode n) throws GalroliaException {
    fromXML(p, node);
  }

  static void DeviceConfig_toXML(long p, DeviceConfig self, long node, XMLNode n) {
    toXML(p, node);
  }

  static String DeviceConfig_getId(long p, DeviceConfig self) {
    // A missing id reads as the empty string, the same value Config_addDeviceConfig compares.
    return str(p, "id");
  }

  static void DeviceConfig_setId(long p, DeviceConfig self, String id) {
    set(p, "id", id);
  }

  static int DeviceConfig_getDriverType(long p, DeviceConfig self) {
    return (int) num(p, "driverType");
  }

  /**
   * Only the code changes; the stored driver config keeps its kind.
   */
  static void DeviceConfig_setDriverType(long p, DeviceConfig self, int driverType) {
    set(p, "driverType", driverType);
  }

  static long DeviceConfig_getSubDeviceConfigList(long p, DeviceConfig self) {
    return view(list(p, "subDeviceConfigList"));
  }

  static void DeviceConfig_setSubDeviceConfigList(long p, DeviceConfig self, long v, SubDeviceConfigVector list) {
    copy(p, "subDeviceConfigList", v);
  }

  static void DeviceConfig_addSubDeviceConfig(long p, DeviceConfig self, long v, SubDeviceConfig config) {
    // Appends the object itself, shared with the caller's proxy.
    list(p, "subDeviceConfigList").add(obj(v));
  }

  static long DeviceConfig_getDriverConfig(long p, DeviceConfig self) {
    // A view, so edits through the returned config land in this DeviceConfig; one loaded from a
    // document without a driverConfig child gives 0.
    return view(obj(p).fields.get("driverConfig"));
  }

  static void DeviceConfig_setDriverConfig(long p, DeviceConfig self, long v, DriverConfig config) {
    // Stores the given object itself; views from earlier getDriverConfig calls keep showing the
    // old one.
    obj(p).fields.put("driverConfig", obj(v));
  }

  // ---- SubDeviceConfig

  static long new_SubDeviceConfig() {
    return create("SubDeviceConfig");
  }

  static void delete_SubDeviceConfig(long p) {
    drop(p);
  }

  static void SubDeviceConfig_fromXML(long p, SubDeviceConfig self, long node, XMLNode n)
      throws GalroliaException {
    fromXML(p, node);
  }

  static void SubDeviceConfig_toXML(long p, SubDeviceConfig self, long node, XMLNode n) {
    toXML(p, node);
  }

  static String SubDeviceConfig_getId(long p, SubDeviceConfig self) {
    return str(p, "id");
  }

  static void SubDeviceConfig_setId(long p, SubDeviceConfig self, String id) {
    set(p, "id", id);
  }

  static int SubDeviceConfig_getTag(long p, SubDeviceConfig self) {
    // A missing tag reads as 0.
    return (int) num(p, "tag");
  }

  static void SubDeviceConfig_setTag(long p, SubDeviceConfig self, int tag) {
    set(p, "tag", tag);
  }

  static boolean SubDeviceConfig_isPostInit(long p, SubDeviceConfig self) {
    // Unset means false.
    return bool(p, "postInit");
  }

  static void SubDeviceConfig_setPostInit(long p, SubDeviceConfig self, boolean postInit) {
    set(p, "postInit", postInit);
  }

  static String SubDeviceConfig_getRecipeId(long p, SubDeviceConfig self) {
    return str(p, "recipeId");
  }

  static void SubDeviceConfig_setRecipeId(long p, SubDeviceConfig self, String recipeId) {
    set(p, "recipeId", recipeId);
  }

  static long SubDeviceConfig_getParams(long p, SubDeviceConfig self) {
    // A view of the params list, so params added through it belong to this sub-device config.
    return view(list(p, "params"));
  }

  static long SubDeviceConfig_getParam(long p, SubDeviceConfig self, int index) {
    // An index out of range gives 0.
    return item(list(p, "params"), index);
  }

  static void SubDeviceConfig_setParams(long p, SubDeviceConfig self, long v, ParamConfigVector params) {
    // Copies the items in; the argument vector stays separate.
    copy(p, "params", v);
  }

  static void SubDeviceConfig_addParam(long p, SubDeviceConfig self, long v, ParamConfig param) {
    // The param object is shared with its proxy, not copied.
    list(p, "params").add(obj(v));
  }

  // ---- Driver configs

  static long new_DriverConfig() {
    return create("DriverConfig");
  }

  static void delete_DriverConfig(long p) {
    drop(p);
  }

  static int DriverConfig_getRealType(long p, DriverConfig self) {
    // Index of the kind in DRIVER_CONFIGS, e.g. 3 for MicroManagerDriverConfig, matching
    // EDriverType.MICRO_MANAGER.
    return realType(p, DRIVER_CONFIGS);
  }

  static long DriverConfig_castToCustomDriverConfig(long p, DriverConfig base) {
    // Gives 0 unless the object's kind is exactly CustomDriverConfig.
    return cast(p, "CustomDriverConfig");
  }

  static long DriverConfig_castToGalroliaBoxDriverConfig(long p, DriverConfig base) {
    return cast(p, "GalroliaBoxDriverConfig");
  }

  static long DriverConfig_castToMicroManagerDriverConfig(long p, DriverConfig base) {
    return cast(p, "MicroManagerDriverConfig");
  }

  static long new_CustomDriverConfig() {
    return create("CustomDriverConfig");
  }

  static void delete_CustomDriverConfig(long p) {
    drop(p);
  }

  static long CustomDriverConfig_SWIGSmartPtrUpcast(long p) {
    // Upcasting keeps the same object and gives it a new owning handle, so the base proxy and the
    // derived one edit one object.
    return own(at(p));
  }

  static String CustomDriverConfig_getDriverName(long p, CustomDriverConfig self) {
    return str(p, "driverName");
  }

  static void CustomDriverConfig_setDriverName(long p, CustomDriverConfig self, String driverName) {
    set(p, "driverName", driverName);
  }

  static String CustomDriverConfig_getIdentifier(long p, CustomDriverConfig self) {
    return str(p, "identifier");
  }

  static void CustomDriverConfig_setIdentifier(long p, CustomDriverConfig self, String identifier) {
    set(p, "identifier", identifier);
  }

  static long CustomDriverConfig_getIndex(long p, CustomDriverConfig self) {
    // The index is kept as text and read back as a long, 0 when unset.
    return num(p, "index");
  }

  static void CustomDriverConfig_setIndex(long p, CustomDriverConfig self, long index) {
    set(p, "index", index);
  }

  static long new_MicroManagerDriverConfig() {
    return create("MicroManagerDriverConfig");
  }

  static void delete_MicroManagerDriverConfig(long p) {
    drop(p);
  }

  static long MicroManagerDriverConfig_SWIGSmartPtrUpcast(long p) {
    return own(at(p));
  }

  static String MicroManagerDriverConfig_getConfigFile(long p, MicroManagerDriverConfig self) {
    return str(p, "configFile");
  }

  static void MicroManagerDriverConfig_setConfigFile(long p, MicroManagerDriverConfig self, String configFile) {
    set(p, "configFile", configFile);
  }

  static String MicroManagerDriverConfig_getModuleName(long p, MicroManagerDriverConfig self) {
    return str(p, "moduleName");
  }

  static void MicroManagerDriverConfig_setModuleName(long p, MicroManagerDriverConfig self, String moduleName) {
    set(p, "moduleName", moduleName);
  }

  static String MicroManagerDriverConfig_getDeviceName(long p, MicroManagerDriverConfig self) {
    return str(p, "deviceName");
  }

  static void MicroManagerDriverConfig_setDeviceName(long p, MicroManagerDriverConfig self, String deviceName) {
    set(p, "deviceName", deviceName);
  }

  static String MicroManagerDriverConfig_getParentName(long p, MicroManagerDriverConfig self) {
    return str(p, "parentName");
  }

  static void MicroManagerDriverConfig_setParentName(long p, MicroManagerDriverConfig self, String parentName) {
    set(p, "parentName", parentName);
  }

  static long new_GalroliaBoxDriverConfig() {
    return create("GalroliaBoxDriverConfig");
  }

  static void delete_GalroliaBoxDriverConfig(long p) {
    drop(p);
  }

  static long GalroliaBoxDriverConfig_SWIGSmartPtrUpcast(long p) {
    return own(at(p));
  }

  static long GalroliaBoxDriverConfig_getHardwareId(long p, GalroliaBoxDriverConfig self) {
    return num(p, "hardwareId");
  }

  static void GalroliaBoxDriverConfig_setHardwareId(long p, GalroliaBoxDriverConfig self, long hardwareId) {
    set(p, "hardwareId", hardwareId);
  }

  static long GalroliaBoxDriverConfig_getConnectionConfigList(long p, GalroliaBoxDriverConfig self) {
    // A view, so connection configs added through it belong to this driver config.
    return view(list(p, "connectionConfigList"));
  }

  static void GalroliaBoxDriverConfig_setConnectionConfigList(long p, GalroliaBoxDriverConfig self, long v,
      ConnectionConfigVector list) {
    copy(p, "connectionConfigList", v);
  }

  static void GalroliaBoxDriverConfig_addConnectionConfig(long p, GalroliaBoxDriverConfig self, long v,
      ConnectionConfig config) {
    // Stores the given object; its proxy and this list share it.
    list(p, "connectionConfigList").add(obj(v));
  }

  // ---- Connection configs: the kind gives the type

  static long new_AdvancedConnectionConfig() {
    // Connection configs differ only by kind; no type-specific fields are read or written here.
    return create("AdvancedConnectionConfig");
  }

  static long new_EthernetConnectionConfig() {
    return create("EthernetConnectionConfig");
  }

  static long new_USBConnectionConfig() {
    return create("USBConnectionConfig");
  }

  /**
   * One delete serves every connection config kind, since each just drops its handle.
   */
  static void delete_ConnectionConfig(long p) {
    drop(p);
  }

  static void ConnectionConfig_fromXML(long p, ConnectionConfig self, long node, XMLNode n)
      throws GalroliaException {
    fromXML(p, node);
  }

  static void ConnectionConfig_toXML(long p, ConnectionConfig self, long node, XMLNode n) {
    toXML(p, node);
  }

  static int ConnectionConfig_getType(long p, ConnectionConfig self) {
    // The type is derived from the kind, so getType and getRealType agree.
    return ConnectionConfig_getRealType(p, self);
  }

  static int ConnectionConfig_getTag(long p, ConnectionConfig self) {
    return (int) num(p, "tag");
  }

  static void ConnectionConfig_setTag(long p, ConnectionConfig self, int tag) {
    set(p, "tag", tag);
  }

  static long ConnectionConfig_castToAdvancedConnectionConfig(long p, ConnectionConfig obj) {
    return cast(p, "AdvancedConnectionConfig");
  }

  static long ConnectionConfig_castToUSBConnectionConfig(long p, ConnectionConfig obj) {
    return cast(p, "USBConnectionConfig");
  }

  static long ConnectionConfig_castToEthernetConnectionConfig(long p, ConnectionConfig obj) {
    return cast(p, "EthernetConnectionConfig");
  }

  static int ConnectionConfig_getRealType(long p, ConnectionConfig self) {
    return realType(p, CONNECTION_CONFIGS);
  }

  // ---- DeviceDescription

  static long new_DeviceDescription() {
    return create("DeviceDescription");
  }

  static void delete_DeviceDescription(long p) {
    drop(p);
  }

  static String DeviceDescription_getDescription(long p, DeviceDescription self) {
    // Text fields of a DeviceDescription read as the empty string until set.
    return str(p, "description");
  }

  static void DeviceDescription_setDescription(long p, DeviceDescription self, String value) {
    set(p, "description", value);
  }

  static String DeviceDescription_getVersion(long p, DeviceDescription self) {
    return str(p, "version");
  }

  static void DeviceDescription_setVersion(long p, DeviceDescription self, String value) {
    set(p, "version", value);
  }

  static String DeviceDescription_getBrand(long p, DeviceDescription self) {
    return str(p, "brand");
  }

  static void DeviceDescription_setBrand(long p, DeviceDescription self, String value) {
    set(p, "brand", value);
  }

  static String DeviceDescription_getModel(long p, DeviceDescription self) {
    return str(p, "model");
  }

  static void DeviceDescription_setModel(long p, DeviceDescription self, String value) {
    set(p, "model", value);
  }

  static String DeviceDescription_getReleaseDate(long p, DeviceDescription self) {
    return str(p, "releaseDate");
  }

  static void DeviceDescription_setReleaseDate(long p, DeviceDescription self, String value) {
    set(p, "releaseDate", value);
  }

  static String DeviceDescription_getAuthor(long p, DeviceDescription self) {
    return str(p, "author");
  }

  static void DeviceDescription_setAuthor(long p, DeviceDescription self, String value) {
    set(p, "author", value);
  }

  static String DeviceDescription_getChangeLog(long p, DeviceDescription self) {
    return str(p, "changeLog");
  }

  static void DeviceDescription_setChangeLog(long p, DeviceDescription self, String value) {
    set(p, "changeLog", value);
  }

  static int DeviceDescription_getDriverType(long p, DeviceDescription self) {
    return (int) num(p, "driverType");
  }

  static void DeviceDescription_setDriverType(long p, DeviceDescription self, int value) {
    set(p, "driverType", value);
  }

  static boolean DeviceDescription_isInitialized(long p, DeviceDescription self) {
    return bool(p, "initialized");
  }

  static void DeviceDescription_setInitialized(long p, DeviceDescription self, boolean initialized) {
    set(p, "initialized", initialized);
  }

  static void DeviceDescription_addSubDeviceDescription(long p, DeviceDescription self, long v,
      SubDeviceDescription d) {
    list(p, "subDeviceDescriptionList").add(obj(v));
  }

  static long DeviceDescription_getSubDeviceDescriptionList(long p, DeviceDescription self) {
    return view(list(p, "subDeviceDescriptionList"));
  }

  static void DeviceDescription_setSubDeviceDescriptionList(long p, DeviceDescription self, long v,
      SubDeviceDescriptionVector list) {
    copy(p, "subDeviceDescriptionList", v);
  }

  static long DeviceDescription_getSubDeviceDescription(long p, DeviceDescription self, int index) {
    return item(list(p, "subDeviceDescriptionList"), index);
  }

  static void DeviceDescription_addParamsDescription(long p, DeviceDescription self, long v, ParamDescription d) {
    // The list is named paramsDescriptionList; setParamDescriptionList writes the same field
    // despite its shorter name.
    list(p, "paramsDescriptionList").add(obj(v));
  }

  static long DeviceDescription_getParamsDescription(long p, DeviceDescription self, int index) {
    return item(list(p, "paramsDescriptionList"), index);
  }

  static long DeviceDescription_getParamsDescriptionList(long p, DeviceDescription self) {
    return view(list(p, "paramsDescriptionList"));
  }

  static void DeviceDescription_setParamDescriptionList(long p, DeviceDescription self, long v,
      ParamDescriptionVector list) {
    copy(p, "paramsDescriptionList", v);
  }

  static long DeviceDescription_getDriverDescription(long p, DeviceDescription self) {
    // A view of the stored driver description, or 0 when none was set.
    return view(obj(p).fields.get("driverDescription"));
  }

  static void DeviceDescription_setDriverDescription(long p, DeviceDescription self, long v, DriverDescription d) {
    obj(p).fields.put("driverDescription", obj(v));
  }

  // ---- SubDeviceDescription

  static long new_SubDeviceDescription() {
    return create("SubDeviceDescription");
  }

  static void delete_SubDeviceDescription(long p) {
    drop(p);
  }

  static String SubDeviceDescription_getName(long p, SubDeviceDescription self) {
    return str(p, "name");
  }

  static void SubDeviceDescription_setName(long p, SubDeviceDescription self, String name) {
    set(p, "name", name);
  }

  static long SubDeviceDescription_getFunctions(long p, SubDeviceDescription self) {
    // Returns a new list of the function descriptions sorted by function type code, not a view:
    // adding to it does not reach the description, though the items are shared.
    return own(new ArrayList<>(map(p, "functions").values()));
  }

  static long SubDeviceDescription_getFunction(long p, SubDeviceDescription self, int type) {
    // A type without a function gives 0.
    return own(map(p, "functions").get(type));
  }

  static void SubDeviceDescription_setFunction(long p, SubDeviceDescription self, int type, long v,
      FunctionDescription function) {
    // One function per type: setting a type again replaces the earlier one.
    map(p, "functions").put(type, obj(v));
  }

  static int SubDeviceDescription_getTag(long p, SubDeviceDescription self) {
    return (int) num(p, "tag");
  }

  static void SubDeviceDescription_setTag(long p, SubDeviceDescription self, int tag) {
    set(p, "tag", tag);
  }

  static int SubDeviceDescription_getType(long p, SubDeviceDescription self) {
    return (int) num(p, "type");
  }

  static void SubDeviceDescription_setType(long p, SubDeviceDescription self, int type) {
    set(p, "type", type);
  }

  static long SubDeviceDescription_getParams(long p, SubDeviceDescription self) {
    // A new list over the shared params, unlike SubDeviceConfig_getParams, which returns a view.
    return own(new ArrayList<>(list(p, "params")));
  }

  // ---- Driver descriptions

  static long new_DriverDescription() {
    return create("DriverDescription");
  }

  static void delete_DriverDescription(long p) {
    drop(p);
  }

  static int DriverDescription_getRealType(long p, DriverDescription self) {
    // Index in DRIVER_DESCRIPTIONS, e.g. 4 for GalroliaBoxDriverDescription.
    return realType(p, DRIVER_DESCRIPTIONS);
  }

  static long DriverDescription_castToCustomDriverDescription(long p, DriverDescription base) {
    return cast(p, "CustomDriverDescription");
  }

  static long DriverDescription_castToGalroliaBoxDriverDescription(long p, DriverDescription base) {
    return cast(p, "GalroliaBoxDriverDescription");
  }

  static long DriverDescription_castToMicroManagerDriverDescription(long p, DriverDescription base) {
    return cast(p, "MicroManagerDriverDescription");
  }

  /** Custom and MicroManager descriptions are External ones too. */
  static long DriverDescription_castToExternalDriverDescription(long p, DriverDescription base) {
    // Checks p first because obj(0) is null and realType would fail on it; real types 1, 2 and 3
    // pass, so a GalroliaBoxDriverDescription gives 0.
    return p != 0 && List.of(1, 2, 3).contains(realType(p, DRIVER_DESCRIPTIONS)) ? own(at(p)) : 0;
  }

  static long new_ExternalDriverDescription() {
    return create("ExternalDriverDescription");
  }

  static void delete_ExternalDriverDescription(long p) {
    drop(p);
  }

  static long ExternalDriverDescription_SWIGSmartPtrUpcast(long p) {
    return own(at(p));
  }

  static int ExternalDriverDescription_getDeviceType(long p, ExternalDriverDescription self) {
    return (int) num(p, "deviceType");
  }

  static void ExternalDriverDescription_setDeviceType(long p, ExternalDriverDescription self, int value) {
    set(p, "deviceType", value);
  }

  static int ExternalDriverDescription_getRealType(long p, ExternalDriverDescription self) {
    // Uses the full description list, so an ExternalDriverDescription reports 3 and a
    // CustomDriverDescription 1.
    return realType(p, DRIVER_DESCRIPTIONS);
  }

  static long new_CustomDriverDescription() {
    return create("CustomDriverDescription");
  }

  static void delete_CustomDriverDescription(long p) {
    drop(p);
  }

  static long CustomDriverDescription_SWIGSmartPtrUpcast(long p) {
    return own(at(p));
  }

  static String CustomDriverDescription_getDriverName(long p, CustomDriverDescription self) {
    return str(p, "driverName");
  }

  static void CustomDriverDescription_setDriverName(long p, CustomDriverDescription self, String driverName) {
    set(p, "driverName", driverName);
  }

  static long new_MicroManagerDriverDescription() {
    return create("MicroManagerDriverDescription");
  }

  static void delete_MicroManagerDriverDescription(long p) {
    drop(p);
  }

  static long MicroManagerDriverDescription_SWIGSmartPtrUpcast(long p) {
    return own(at(p));
  }

  static String MicroManagerDriverDescription_getModuleName(long p, MicroManagerDriverDescription self) {
    return str(p, "moduleName");
  }

  static void MicroManagerDriverDescription_setModuleName(long p, MicroManagerDriverDescription self,
      String moduleName) {
    set(p, "moduleName", moduleName);
  }

  static String MicroManagerDriverDescription_getDeviceName(long p, MicroManagerDriverDescription self) {
    return str(p, "deviceName");
  }

  static void MicroManagerDriverDescription_setDeviceName(long p, MicroManagerDriverDescription self,
      String deviceName) {
    set(p, "deviceName", deviceName);
  }

  static long new_GalroliaBoxDriverDescription() {
    return create("GalroliaBoxDriverDescription");
  }

  static void delete_GalroliaBoxDriverDescription(long p) {
    drop(p);
  }

  static long GalroliaBoxDriverDescription_SWIGSmartPtrUpcast(long p) {
    return own(at(p));
  }

  static long GalroliaBoxDriverDescription_getHardwareId(long p, GalroliaBoxDriverDescription self) {
    // Kept as text and read back as a long, 0 when unset.
    return num(p, "hardwareId");
  }

  static void GalroliaBoxDriverDescription_setHardwareId(long p, GalroliaBoxDriverDescription self,
      long hardwareId) {
    set(p, "hardwareId", hardwareId);
  }

  static String GalroliaBoxDriverDescription_getProjectName(long p, GalroliaBoxDriverDescription self) {
    return str(p, "projectName");
  }

  static void GalroliaBoxDriverDescription_setProjectName(long p, GalroliaBoxDriverDescription self,
      String projectName) {
    set(p, "projectName", projectName);
  }

  static String GalroliaBoxDriverDescription_getFunctionProjectName(long p, GalroliaBoxDriverDescription self) {
    return str(p, "functionProjectName");
  }

  static void GalroliaBoxDriverDescription_setFunctionProjectName(long p, GalroliaBoxDriverDescription self,
      String functionProjectName) {
    set(p, "functionProjectName", functionProjectName);
  }

  static long GalroliaBoxDriverDescription_getCrc32(long p, GalroliaBoxDriverDescription self) {
    return num(p, "crc32");
  }

  static void GalroliaBoxDriverDescription_setCrc32(long p, GalroliaBoxDriverDescription self, long crc32) {
    set(p, "crc32", crc32);
  }

  static void GalroliaBoxDriverDescription_addConnectionDescription(long p, GalroliaBoxDriverDescription self,
      long v, ConnectionDescription description) {
    // Appends the description object itself; the view from getConnectionDescriptionList shows it.
    list(p, "connectionDescriptionList").add(obj(v));
  }

  static void GalroliaBoxDriverDescription_setConnectionDescriptionList(long p,
      GalroliaBoxDriverDescription self, long v, ConnectionDescriptionVector descriptions) {
    copy(p, "connectionDescriptionList", v);
  }

  static long GalroliaBoxDriverDescription_getConnectionDescriptionList(long p,
      GalroliaBoxDriverDescription self) {
    return view(list(p, "connectionDescriptionList"));
  }

  static long GalroliaBoxDriverDescription_getConnectionDescription(long p, GalroliaBoxDriverDescription self,
      int index) {
    // An index out of range gives 0.
    return item(list(p, "connectionDescriptionList"), index);
  }

  // ---- DiagResults

  static long new_DiagResults() {
    return create("DiagResults");
  }

  static void delete_DiagResults(long p) {
    drop(p);
  }

  static void DiagResults_setSubDeviceStatus(long p, DiagResults self, long v, UShortESubDeviceStatusMap m) {
    // Stores a copy of the given map, so later changes to the argument map do not reach the
    // results.
    obj(p).fields.put("subDeviceStatus", new TreeMap<>(GalroliaJNI.<Map<Integer, Integer>>at(v)));
  }

  static int DiagResults_getSubDeviceStatus(long p, DiagResults self, int type) {
    // A type never set reads 0.
    return GalroliaJNI.<Integer, Integer>map(p, "subDeviceStatus").getOrDefault(type, 0);
  }

  static long DiagResults_getSubDeviceStatusMap(long p, DiagResults self) {
    // Returns a copy; changing it leaves the results unchanged.
    return own(new TreeMap<>(map(p, "subDeviceStatus")));
  }

  /** Function statuses are keyed by "sub-device type/function type". */
  static int DiagResults_getFunctionStatus(long p, DiagResults self, int subType, int type) {
    // For sub-device type 3 and function type 1 the key is 3/1; a missing pair reads 0.
    return GalroliaJNI.<String, Integer>map(p, "functionStatus").getOrDefault(subType + "/" + type, 0);
  }

  static void DiagResults_addFunctionStatus(long p, DiagResults self, int subType, int type, int status) {
    // Uses the same key form, so adding a pair again replaces its status.
    map(p, "functionStatus").put(subType + "/" + type, status);
  }

  static long DiagResults_getParamConstraint(long p, DiagResults self, int id) {
    // An id without a constraint gives 0; otherwise a new owning handle to the stored constraint.
    return own(map(p, "paramConstraints").get(id));
  }

  static void DiagResults_addParamConstraint(long p, DiagResults self, int id, long v, Constraint c) {
    map(p, "paramConstraints").put(id, obj(v));
  }

  static String DiagResults_getName(long p, DiagResults self) {
    return str(p, "name");
  }

  static void DiagResults_setName(long p, DiagResults self, String name) {
    set(p, "name", name);
  }

  static long DiagResults_getDriverConfig(long p, DiagResults self) {
    return view(obj(p).fields.get("driverConfig"));
  }

  static void DiagResults_setDriverConfig(long p, DiagResults self, long v, DriverConfig config) {
    obj(p).fields.put("driverConfig", obj(v));
  }

  // ---- Log: a LogListener's native side is a Director, which reaches the Java object through a
  // weak reference while Java owns the listener and a strong one once native code owns it.

  static final class Director {
    /**
     * Weak link to the Java listener, enough while Java owns it.
     */
    WeakReference<LogListener> weak;
    /**
     * Strong link, set while native code owns the listener so it cannot be collected.
     */
    LogListener strong;
    /**
     * Set by delete_LogListener; log then skips this Director even though a system's list still
     * holds it.
     */
    boolean deleted;
  }

  private static void log(Sys system, ELogLevel level, String message) {
    // Messages whose level code is below the system's level are dropped before any listener sees
    // them.
    if (level.swigValue() < system.level)
      return;
    // Iterates a snapshot of the copy-on-write list, so a listener added while logging does not
    // disturb the loop.
    for (Director d : system.listeners) {
      // Prefers the strong link; a weakly held listener that was collected yields null and is
      // skipped.
      LogListener listener = d.strong != null ? d.strong : d.weak.get();
      if (!d.deleted && listener != null)
        listener.logFunction(message, level);
    }
  }

  static long new_LogListener() {
    // A Director starts with no links; director_connect sets them once the Java listener exists.
    return own(new Director());
  }

  static void delete_LogListener(long p) {
    // Marks the Director deleted before dropping its handle, since systems that received it keep
    // it in their listener lists.
    GalroliaJNI.<Director>at(p).deleted = true;
    drop(p);
  }

  static void LogListener_director_connect(LogListener self, long p, boolean memOwn, boolean weakGlobal) {
    Director d = at(p);
    // The weak link is always set, so log can reach the listener in either ownership mode.
    d.weak = new WeakReference<>(self);
    // weakGlobal means Java owns the listener; otherwise the Director holds it strongly.
    d.strong = weakGlobal ? null : self;
  }

  static void LogListener_change_ownership(LogListener self, long p, boolean javaTakes) {
    // javaTakes drops the strong link and leaves the weak one; otherwise the Director keeps the
    // listener alive.
    GalroliaJNI.<Director>at(p).strong = javaTakes ? null : self;
  }

  /** What a listener that does not override logFunction does: print to standard error. */
  static void LogListener_logFunction(long p, LogListener self, String message, int level) {
    // Turns the level code back into its ELogLevel name before printing.
    System.err.println(ELogLevel.swigToEnum(level) + " " + message);
  }

  // ---- GalroliaSystem and its devices

  static final class Sys {
    /**
     * Starts at LOG_INFO until GalroliaSystem_init copies the Config's level.
     */
    int level = ELogLevel.LOG_INFO.swigValue();
    /**
     * Devices by id in the order they were connected; an id seen again replaces the earlier device
     * but keeps its place.
     */
    final Map<String, Device> devices = new LinkedHashMap<>();
    /**
     * Copy-on-write so log can iterate while listeners are added.
     */
    final List<Director> listeners = new CopyOnWriteArrayList<>();
  }

  /** A connected device: its stand-in hardware, and the state that the library keeps of it. */
  static final class Device {
    final Sys system;
    final StandInDevice hw;
    /**
     * Empty until a property change is refused or checkProperty meets an unknown name; nothing
     * here resets it.
     */
    String lastError = "";
    /**
     * Names of properties set successfully, each once, in the order first set.
     */
    final Set<String> modified = new LinkedHashSet<>();
    // A camera's acquisition: count 0 is a continuous sequence.
    List<long[]> crop = new ArrayList<>();
    /**
     * Images of the running sequence, oldest first, waiting to be popped.
     */
    final Deque<Img> queue = new ArrayDeque<>();
    /**
     * The latest image queued, kept even after it is popped; clearBuffers resets it to null.
     */
    Img last;
    /**
     * counter numbers every image made, snaps included, and is never reset; count is the sequence
     * length, made how many it has queued, start its nanoTime origin.
     */
    long counter, count, made, start;
    /**
     * The exposure in milliseconds captured when the sequence started, which paces it.
     */
    double exposure;
    /**
     * prepared is consumed by start; running ends at the count or on stop; software records
     * whether the sequence started in TriggerMode Software.
     */
    boolean prepared, running, software;

    Device(Sys system, StandInDevice hw) {
      this.system = system;
      this.hw = hw;
    }
  }

  /**
   * Shared by the queue, the last image and every handle to it; getPixels hands out a clone of its
   * pixels.
   */
  record Img(long number, byte[] pixels, Map<String, String> tags) {
  }

  static long new_GalroliaSystem() {
    return own(new Sys());
  }

  static void delete_GalroliaSystem(long p) {
    drop(p);
  }

  /** Connects each device of the config through its driver, picked by the driver config's name. */
  static void GalroliaSystem_init(long p, GalroliaSystem self, long c, Config config) {
    // Takes the log level from the Config, then connects each device in list order.
    Sys system = at(p);
    system.level = Config_getAPILogLevel(c, config);
    for (Obj d : GalroliaJNI.<Obj>list(c, "deviceList")) {
      Obj driver = (Obj) d.fields.get("driverConfig");
      // A custom driver config's driverName is used when present, else a
      // MicroManagerDriverConfig's deviceName, else the empty string.
      Object name = driver.fields.getOrDefault("driverName", driver.fields.getOrDefault("deviceName", ""));
      // The StandInDevice built from that name supplies the type and property table the calls
      // below read.
      Device device = new Device(system, new StandInDevice((String) name));
      String id = (String) d.fields.getOrDefault("id", "");
      // Devices are stored under their config id, the key getDevice looks up.
      system.devices.put(id, device);
      // Logged at LOG_INFO, so it reaches listeners only when the Config's level code is not above
      // LOG_INFO's; listeners added after init miss it.
      log(system, ELogLevel.LOG_INFO, "Connected device " + id + " (" + device.hw.type + ")");
    }
  }

  static long GalroliaSystem_getDevice(long p, GalroliaSystem self, String id) {
    // An unknown id gives 0; otherwise a new owning handle to the shared Device, so every proxy
    // for one id sees the same state.
    return own(GalroliaJNI.<Sys>at(p).devices.get(id));
  }

  static void GalroliaSystem_addLogListener(long p, GalroliaSystem self, long l, LogListener listener) {
    // Adds the Director behind the listener handle; one listener can be added to several systems.
    GalroliaJNI.<Sys>at(p).listeners.add(at(l));
  }

  // ---- AbstractSystem: the rules on the device's property table

  private static final StandInDevice.Property UNKNOWN = new StandInDevice.Property(EParamType.PTString, "", "",
      "", "", List.of(), false, false);

  private static StandInDevice.Property property(long p, String name) {
    // Unknown names yield the UNKNOWN placeholder, so the getters below return its empty or false
    // fields instead of failing.
    return GalroliaJNI.<Device>at(p).hw.properties.getOrDefault(name, UNKNOWN);
  }

  /** Sets a property; a refusal leaves the value, becomes the last error, is logged and returned. */
  private static String setProperty(Device d, String name, String value) {
    // Checks run in order and the first refusal wins: unknown name, read-only, a value outside
    // min..max for a range, a value not listed for a list; a PTString property takes any text.
    StandInDevice.Property property = d.hw.properties.get(name);
    // For a range property with min 1 and max 10, the value 12 is refused as name: 12 is not a
    // number within 1..10, and so is any non-numeric text.
    String refusal = property == null ? "Unknown property " + name
        : property.readOnly ? "Property " + name + " is read-only"
        : property.type == EParamType.PTValueRange && !inRange(value, property)
            ? name + ": " + value + " is not a number within " + property.min + ".." + property.max
        : property.type == EParamType.PTValueList && !property.values.contains(value)
            ? name + ": " + value + " is not one of " + property.values
        : null;
    if (refusal == null) {
      // The same lock as the camera calls, so no acquisition call sees the value change halfway
      // through.
      synchronized (GalroliaJNI.class) {
        advance(d); // the images due by now are taken with the settings they were due under
        property.value = value;
      }
      // Recorded only on success; setting the same name again keeps one entry.
      d.modified.add(name);
    } else {
      // The refusal overwrites any earlier last error.
      d.lastError = refusal;
      log(d.system, ELogLevel.LOG_ERROR, refusal);
    }
    return refusal;
  }

  private static boolean inRange(String value, StandInDevice.Property property) {
    try {
      // A value or bound that is not a number counts as out of range rather than throwing.
      double v = Double.parseDouble(value);
      // Both bounds are inclusive: with 1..10, both 1 and 10 pass.
      return v >= Double.parseDouble(property.min) && v <= Double.parseDouble(property.max);
    } catch (NumberFormatException e) {
      return false;
    }
  }

  static void delete_AbstractSystem(long p) {
    drop(p);
  }

  static int AbstractSystem_getDeviceType(long p, AbstractSystem self) {
    return GalroliaJNI.<Device>at(p).hw.type.swigValue();
  }

  /** The codes of AbstractSystem.createProxy, by EDeviceType value. */
  static int AbstractSystem_getRealType(long p, AbstractSystem self) {
    // For device type code 2 this returns 4 and for 4 returns 2; a code above 4 throws
    // ArrayIndexOutOfBoundsException.
    return new int[] { 0, 1, 4, 3, 2 }[AbstractSystem_getDeviceType(p, self)];
  }

  static String AbstractSystem_getLastError(long p, AbstractSystem self) {
    return GalroliaJNI.<Device>at(p).lastError;
  }

  static long AbstractSystem_getProperties(long p, AbstractSystem self) {
    // A new list of the property names; adding to it does not add properties.
    return own(new ArrayList<>(GalroliaJNI.<Device>at(p).hw.properties.keySet()));
  }

  static long AbstractSystem_getModifiedProperties(long p, AbstractSystem self) {
    return own(new ArrayList<>(GalroliaJNI.<Device>at(p).modified));
  }

  static String AbstractSystem_getProperty(long p, AbstractSystem self, String name) {
    // An unknown name reads as the placeholder's value.
    return property(p, name).value;
  }

  static void AbstractSystem_setProperty(long p, AbstractSystem self, String name, String value) {
    // The refusal is dropped here, so a caller finds it only through getLastError or the log,
    // unlike the camera setters, which throw it.
    setProperty(at(p), name, value);
  }

  static void AbstractSystem_checkProperty(long p, AbstractSystem self, String name) {
    // Only flags an unknown name; a known one leaves lastError as it was.
    if (property(p, name) == UNKNOWN)
      GalroliaJNI.<Device>at(p).lastError = "Unknown property " + name;
  }

  static boolean AbstractSystem_isReadOnly(long p, AbstractSystem self, String name) {
    return property(p, name).readOnly;
  }

  static int AbstractSystem_getType(long p, AbstractSystem self, String name) {
    return property(p, name).type.swigValue();
  }

  static String AbstractSystem_getMin(long p, AbstractSystem self, String name) {
    return property(p, name).min;
  }

  static String AbstractSystem_getMax(long p, AbstractSystem self, String name) {
    return property(p, name).max;
  }

  static String AbstractSystem_getStep(long p, AbstractSystem self, String name) {
    return property(p, name).step;
  }

  static long AbstractSystem_getValueList(long p, AbstractSystem self, String name) {
    // A copy of the allowed values, so the caller cannot change the property's list.
    return own(new ArrayList<>(property(p, name).values));
  }

  static boolean AbstractSystem_isAccessibleInSequence(long p, AbstractSystem self, String name) {
    return property(p, name).inSequence;
  }

  // ---- Camera: the acquisition. Its calls hold this class's lock; waiting for an image releases it.

  private static final int WIDTH = StandInDevice.WIDTH, HEIGHT = StandInDevice.HEIGHT;

  /**
   * Turns a refusal from setProperty into a GalroliaException; null means accepted.
   */
  private static void check(String refusal) throws GalroliaException {
    if (refusal != null)
      throw new GalroliaException(refusal);
  }

  private static double exposure(Device d) {
    // Reads the current Exposure property, in milliseconds, as the snap and sequence timing treat
    // it.
    return Double.parseDouble(d.hw.properties.get("Exposure").value);
  }

  private static boolean software(Device d) {
    // True only when TriggerMode is exactly Software.
    return d.hw.properties.get("TriggerMode").value.equals("Software");
  }

  /** The camera's next image: its crop (or the sensor) divided by the binning. */
  private static Img frame(Device d) {
    // Binning is read as a whole number that divides both sides of the region.
    int binning = Integer.parseInt(d.hw.properties.get("Binning").value);
    // Only the first crop region is used; with none, the full sensor.
    long[] r = d.crop.isEmpty() ? new long[] { 0, 0, WIDTH, HEIGHT } : d.crop.get(0);
    // Integer division drops the remainder: a region 101 wide at binning 2 gives 50 columns.
    int w = (int) r[2] / binning, h = (int) r[3] / binning, bpp = StandInDevice.BYTES_PER_PIXEL;
    // Numbers start at 1 and keep growing across snaps and sequences.
    long number = ++d.counter;
    byte[] pixels = new byte[w * h * bpp];
    for (int y = 0; y < h; y++)
      for (int x = 0; x < w; x++) {
        // Each output pixel samples the sensor at the region's origin plus binning times its
        // position.
        int v = StandInDevice.pixel((int) r[0] + x * binning, (int) r[1] + y * binning, number);
        // Writes each pixel's bytes least significant first, the order Example's pixel reads back:
        // value 456 at 2 bytes per pixel gives 200 then 1.
        for (int k = 0; k < bpp; k++)
          pixels[(y * w + x) * bpp + k] = (byte) (v >> (8 * k));
      }
    // Tags hold text; width and height are those of the binned region, not of the sensor.
    Map<String, String> tags = new HashMap<>(Map.of(GalroliaConstants.INSC_IMG_TAG_WIDTH, "" + w,
        GalroliaConstants.INSC_IMG_TAG_HEIGHT, "" + h, GalroliaConstants.INSC_IMG_TAG_BINNING, "" + binning,
        GalroliaConstants.INSC_IMG_TAG_IMAGE_NUMBER, "" + number, GalroliaConstants.INSC_IMG_TAG_CHANNEL, "0",
        GalroliaConstants.INSC_IMG_TAG_PIXEL_TYPE, d.hw.properties.get("PixelType").value,
        GalroliaConstants.INSC_IMG_TAG_BIT_DEPTH, "" + StandInDevice.BIT_DEPTH));
    return new Img(number, pixels, tags);
  }

  /** Queues an image of the running sequence, which stops after its count. */
  private static void queueFrame(Device d) {
    // The new image also becomes the last image, which getLastImage returns.
    d.last = frame(d);
    d.queue.add(d.last);
    // made reaches count only for a count above 0, so count 0 runs until stopped; with count 3 the
    // third image stops the sequence.
    if (++d.made == d.count)
      d.running = false;
    // Wakes popNextImageBlocking waiters; every caller holds the class lock, which notifyAll
    // requires.
    GalroliaJNI.class.notifyAll();
  }

  /** Queues the images due by now: one per exposure since the start, in Internal trigger mode. */
  private static void advance(Device d) {
    // Images are made only when some call runs advance, not by a thread; each call catches up on
    // all images due since start.
    double now = (System.nanoTime() - d.start) / 1e6;
    // Image k is due at k times the exposure: at 20 ms, 65 ms after start images 1 to 3 are
    // queued; a Software-trigger sequence is never advanced by time.
    while (d.running && !d.software && now >= (d.made + 1) * d.exposure)
      queueFrame(d);
  }

  private static void start(long p, long count) throws GalroliaException {
    Device d = at(p);
    // Each prepare allows one start, since start clears the flag.
    if (!d.prepared)
      throw new GalroliaException("The sequence acquisition was not prepared");
    d.prepared = false;
    d.count = count;
    // The queue and last image are not cleared, so images left from an earlier run are popped
    // first.
    d.made = 0;
    // Exposure and trigger mode are fixed for the run; later property changes do not alter its
    // pace or mode.
    d.exposure = exposure(d);
    d.software = software(d);
    d.start = System.nanoTime();
    d.running = true;
  }

  private static Device running(long p) throws GalroliaException {
    Device d = at(p);
    // Catches up first, so a sequence that has reached its count is found stopped here.
    advance(d);
    if (!d.running)
      throw new GalroliaException("No sequence acquisition runs");
    return d;
  }

  static long Camera_SWIGSmartPtrUpcast(long p) {
    return own(at(p));
  }

  static void delete_Camera(long p) {
    drop(p);
  }

  static long Camera_getImageHeight(long p, Camera self) {
    // Always the full sensor size, whatever the crop or binning; the image tags give the actual
    // size.
    return HEIGHT;
  }

  static long Camera_getImageWidth(long p, Camera self) {
    return WIDTH;
  }

  static long Camera_getImageBitDepth(long p, Camera self) {
    return StandInDevice.BIT_DEPTH;
  }

  static long Camera_getBytesPerPixel(long p, Camera self) {
    return StandInDevice.BYTES_PER_PIXEL;
  }

  static int Camera_getImageBufferSize(long p, Camera self) {
    // Sized for a full-sensor image.
    return WIDTH * HEIGHT * StandInDevice.BYTES_PER_PIXEL;
  }

  static long Camera_getImageNumberPerTrigg(long p, Camera self) {
    return 1;
  }

  static long Camera_getMaxNumberOfChannel(long p, Camera self) {
    return 1;
  }

  static double Camera_getExposure(long p, Camera self) {
    return exposure(at(p));
  }

  static void Camera_setExposure(long p, Camera self, double value) throws GalroliaException {
    // setExposure(20) stores the text 20.0, then runs the usual property checks; a refusal throws.
    check(setProperty(at(p), "Exposure", String.valueOf(value)));
  }

  static String Camera_getBinning(long p, Camera self) {
    return property(p, "Binning").value;
  }

  static void Camera_setBinning(long p, Camera self, String value) throws GalroliaException {
    check(setProperty(at(p), "Binning", value));
  }

  static boolean Camera_isHardwareCropAvailable(long p, Camera self) {
    return true;
  }

  /** An empty vector clears the crop; a region outside the sensor is refused. */
  static synchronized void Camera_setHardwareCrop(long p, Camera self, long v, RoiCropVector crop)
      throws GalroliaException {
    List<long[]> regions = at(v);
    // Every region is checked before anything changes, so a refused call leaves the crop as it
    // was; a region whose x plus width passes WIDTH is refused.
    for (long[] r : regions)
      if (r[0] < 0 || r[1] < 0 || r[2] < 0 || r[3] < 0 || r[0] + r[2] > WIDTH || r[1] + r[3] > HEIGHT)
        throw new GalroliaException("The region " + Arrays.toString(r) + " is outside the sensor");
    // Images due under the old crop are made before it changes.
    advance(at(p));
    // The list is copied but the region arrays are shared with the vector.
    GalroliaJNI.<Device>at(p).crop = new ArrayList<>(regions);
  }

  static synchronized long Camera_getHardwareCrop(long p, Camera self) {
    // A new list of the same region arrays.
    return own(new ArrayList<>(GalroliaJNI.<Device>at(p).crop));
  }

  static synchronized boolean Camera_isSequenceRunning(long p, Camera self) {
    Device d = at(p);
    // Catching up first lets a sequence that has reached its count report false.
    advance(d);
    return d.running;
  }

  static synchronized void Camera_prepareSequenceAcquisition(long p, Camera self) {
    // Only arms the next start; buffers are left as they are.
    GalroliaJNI.<Device>at(p).prepared = true;
  }

  static synchronized void Camera_startSequenceAcquisition(long p, Camera self, long n) throws GalroliaException {
    start(p, n);
  }

  static synchronized void Camera_startContinuousSequenceAcquisition(long p, Camera self)
      throws GalroliaException {
    // Count 0 never matches made, so the sequence runs until stopSequenceAcquisition.
    start(p, 0);
  }

  static synchronized void Camera_checkSequenceStarted(long p, Camera self) throws GalroliaException {
    // Throws unless a sequence is still running after catching up.
    running(p);
  }

  static synchronized void Camera_softwareTriggerImage(long p, Camera self) throws GalroliaException {
    Device d = running(p);
    // Allowed only in a running sequence started in TriggerMode Software; each call queues exactly
    // one image, counted toward the sequence's count.
    if (!d.software)
      throw new GalroliaException("The sequence was not started in TriggerMode Software");
    queueFrame(d);
  }

  static boolean Camera_isSoftwareTriggerAvailable(long p, Camera self) {
    // Reads the current TriggerMode, which may differ from the mode a running sequence captured.
    return software(at(p));
  }

  /** One image, which takes the exposure time: none when that is longer than the timeout. */
  static long Camera_snapImage(long p, Camera self, long timeoutMilliseconds) {
    Device d = at(p);
    double exposure = exposure(d);
    // Gives up at once when the exposure exceeds the timeout: exposure 20 with timeout 1000
    // proceeds, with timeout 10 returns 0.
    if (exposure > timeoutMilliseconds)
      return 0;
    try {
      // Sleeps the exposure rounded up, 20.5 giving 21 ms, outside the lock so other camera calls
      // go on meanwhile.
      Thread.sleep((long) Math.ceil(exposure));
    } catch (InterruptedException e) {
      // Restores the interrupt flag so the caller can still see it, and returns no image.
      Thread.currentThread().interrupt();
      return 0;
    }
    // The frame is made under the lock because it bumps the shared counter; snaps are neither
    // queued nor kept as the last image.
    synchronized (GalroliaJNI.class) {
      return own(frame(d));
    }
  }

  static synchronized long Camera_popNextImage(long p, Camera self, long timeoutMilliseconds) {
    Device d = at(p);
    advance(d);
    return own(d.queue.poll());
  }

  static synchronized long Camera_popNextImageBlocking(long p, Camera self, long timeoutMilliseconds) {
    Device d = at(p);
    long start = System.currentTimeMillis();
    // Each round catches up, then waits at most one exposure, since no thread makes images and the
    // waiter must wake to run advance itself; with timeout 0 it does not wait.
    for (advance(d); d.queue.isEmpty() && System.currentTimeMillis() - start < timeoutMilliseconds; advance(d))
      try {
        // Waiting releases the class lock so other calls can run; the 1 ms floor matters because
        // wait(0) waits until notified, which an exposure below 1 ms would otherwise request.
        GalroliaJNI.class.wait(
            Math.max(1, Math.min(timeoutMilliseconds - (System.currentTimeMillis() - start), (long) d.exposure)));
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
        // An interrupt ends the wait early with the flag restored; whatever is queued is still
        // returned.
        break;
      }
    // Still empty after the timeout gives 0.
    return own(d.queue.poll());
  }

  /** The images have one channel, 0. */
  static synchronized long Camera_getLastImage__SWIG_0(long p, Camera self, long frameNumber, long channel) {
    // Channel 0 gives the same result as the call without a channel; any other channel gives 0.
    return channel == 0 ? Camera_getLastImage__SWIG_1(p, self, frameNumber) : 0;
  }

  static synchronized long Camera_getLastImage__SWIG_1(long p, Camera self, long frameNumber) {
    Device d = at(p);
    advance(d);
    // The last image is returned only when its number is at least frameNumber: with last image 7,
    // frameNumber 5 gives it and 8 gives 0.
    return d.last != null && d.last.number() >= frameNumber ? own(d.last) : 0;
  }

  static synchronized int Camera_getRemainingImageCount(long p, Camera self, long frameNumber) {
    Device d = at(p);
    advance(d);
    // Counts queued images numbered at least frameNumber, so 0 counts them all.
    return (int) d.queue.stream().filter(i -> i.number() >= frameNumber).count();
  }

  static synchronized void Camera_stopSequenceAcquisition(long p, Camera self) {
    Device d = at(p);
    // Images due before the stop are still queued and stay poppable.
    advance(d);
    d.running = false;
  }

  static synchronized void Camera_clearBuffers(long p, Camera self) {
    Device d = at(p);
    // Empties the queue and forgets the last image, but image numbers keep counting from where
    // they were.
    d.queue.clear();
    d.last = null;
  }

  static void delete_Image(long p) {
    drop(p);
  }

  static byte[] Image_getPixels(long p, Image self) {
    // A copy of the pixels, so changes by the caller leave the shared image intact.
    return GalroliaJNI.<Img>at(p).pixels().clone();
  }

  static String Image_getTag(long p, Image self, String key) {
    // A key the image lacks gives null.
    return GalroliaJNI.<Img>at(p).tags().get(key);
  }
}
