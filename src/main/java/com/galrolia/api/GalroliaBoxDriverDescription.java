package com.galrolia.api;

/**
 * Description object for GalroliaBox driver.
 * 
 * Stores hardware details and detected connection descriptions.
 */
public class GalroliaBoxDriverDescription extends DriverDescription {
	private transient long swigCPtr;
	private transient boolean swigCMemOwnDerived;

	/**
	 * The base wrapper always owns the upcast pointer. This object's own ownership of cPtr follows
	 * cMemoryOwn only.
	 */
	protected GalroliaBoxDriverDescription(long cPtr, boolean cMemoryOwn) {
		super(GalroliaJNI.GalroliaBoxDriverDescription_SWIGSmartPtrUpcast(cPtr), true);
		swigCMemOwnDerived = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static long getCPtr(GalroliaBoxDriverDescription obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	/**
	 * Both flags change together, so giving ownership away stops both this class and the base from
	 * freeing native memory.
	 */
	protected void swigSetCMemOwn(boolean own) {
		swigCMemOwnDerived = own;
		super.swigSetCMemOwn(own);
	}

	@SuppressWarnings("deprecation")
	protected void finalize() {
		delete();
	}

	/**
	 * Clearing the flag before the native delete makes repeated calls and the later finalizer
	 * harmless. The base part is always released afterwards.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwnDerived) {
				swigCMemOwnDerived = false;
				GalroliaJNI.delete_GalroliaBoxDriverDescription(swigCPtr);
			}
			swigCPtr = 0;
		}
		super.delete();
	}

	/**
	 * Creates an empty GalroliaBox description.
	 */
	public GalroliaBoxDriverDescription() {
		this(GalroliaJNI.new_GalroliaBoxDriverDescription(), true);
	}

	/**
	 * Gets the hardware ID of the board.
	 * 
	 * @return the hardware ID
	 */
	public long getHardwareId() {
		return GalroliaJNI.GalroliaBoxDriverDescription_getHardwareId(swigCPtr, this);
	}

	/**
	 * Sets the hardware ID of the board.
	 * 
	 * @param hardwareId the hardware ID
	 */
	public void setHardwareId(long hardwareId) {
		GalroliaJNI.GalroliaBoxDriverDescription_setHardwareId(swigCPtr, this, hardwareId);
	}

	/**
	 * Gets the project name.
	 * 
	 * @return the project name
	 */
	public String getProjectName() {
		return GalroliaJNI.GalroliaBoxDriverDescription_getProjectName(swigCPtr, this);
	}

	/**
	 * Sets the project name.
	 * 
	 * @param projectName the project name
	 */
	public void setProjectName(String projectName) {
		GalroliaJNI.GalroliaBoxDriverDescription_setProjectName(swigCPtr, this, projectName);
	}

	/**
	 * Gets the firmware function project names.
	 * 
	 * @return the firmware function project names
	 */
	public String getFunctionProjectName() {
		return GalroliaJNI.GalroliaBoxDriverDescription_getFunctionProjectName(swigCPtr, this);
	}

	/**
	 * Sets the firmware function project names.
	 * 
	 * @param functionProjectName the firmware function project names
	 */
	public void setFunctionProjectName(String functionProjectName) {
		GalroliaJNI.GalroliaBoxDriverDescription_setFunctionProjectName(swigCPtr, this, functionProjectName);
	}

	/**
	 * Gets the CRC32 value.
	 * 
	 * @return the CRC32
	 */
	public long getCrc32() {
		return GalroliaJNI.GalroliaBoxDriverDescription_getCrc32(swigCPtr, this);
	}

	/**
	 * Sets the CRC32 value.
	 * 
	 * @param crc32 the CRC32
	 */
	public void setCrc32(long crc32) {
		GalroliaJNI.GalroliaBoxDriverDescription_setCrc32(swigCPtr, this, crc32);
	}

	/**
	 * Adds a detected connection description.
	 *
	 * Refer to the ConnectionDescription class for more details.
	 *
	 * @param description the connection description to add
	 */
	public void addConnectionDescription(ConnectionDescription description) {
		GalroliaJNI.GalroliaBoxDriverDescription_addConnectionDescription(swigCPtr, this, ConnectionDescription.getCPtr(description), description);
	}

	/**
	 * Sets the list of detected connection descriptions.
	 *
	 * @param descriptions vector of connection descriptions
	 */
	public void setConnectionDescriptionList(ConnectionDescriptionVector descriptions) {
		GalroliaJNI.GalroliaBoxDriverDescription_setConnectionDescriptionList(swigCPtr, this, ConnectionDescriptionVector.getCPtr(descriptions), descriptions);
	}

	/**
	 * Returns the vector of detected connection descriptions.
	 *
	 * @return vector of connection descriptions
	 */
	public ConnectionDescriptionVector getConnectionDescriptionList() {
		// This is a non-owning view of the vector held inside this description. Nothing frees it
		// through the wrapper, and it must not be used once the description is deleted.
		return new ConnectionDescriptionVector(GalroliaJNI.GalroliaBoxDriverDescription_getConnectionDescriptionList(swigCPtr, this), false);
	}

	/**
	 * Retrieves a specific connection description by index.
	 *
	 * @param index index of the connection description
	 * @return the ConnectionDescription object, or null if none
	 */
	public ConnectionDescription getConnectionDescription(int index) {
		// Unlike the list getter, a found entry comes back as an owning wrapper that frees its
		// native object when deleted or finalized. A zero pointer from the native side becomes
		// null.
		long cPtr = GalroliaJNI.GalroliaBoxDriverDescription_getConnectionDescription(swigCPtr, this, index);
		return (cPtr == 0) ? null : new ConnectionDescription(cPtr, true);
	}

}
