package com.galrolia.api;

/**
 * Base class for creating custom log listeners dedicated to the GalroliaSystem.
 * Subclasses override logFunction to receive log messages from the native side.
 */
public class LogListener {
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;

	protected LogListener(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static long getCPtr(LogListener obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	/**
	 * Hands the native pointer over to the caller. It throws unless this wrapper owns the pointer,
	 * then clears ownership first so that delete only forgets the pointer and does not free it.
	 */
	protected static long swigRelease(LogListener obj) {
		long ptr = 0;
		if (obj != null) {
			if (!obj.swigCMemOwn)
				throw new RuntimeException("Cannot release ownership as memory is not owned");
			ptr = obj.swigCPtr;
			obj.swigCMemOwn = false;
			obj.delete();
		}
		return ptr;
	}

	@SuppressWarnings("deprecation")
	protected void finalize() {
		delete();
	}

	/***
	 * Releases all native resources associated with this listener instance.
	 * After calling this, the object is no longer usable.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				GalroliaJNI.delete_LogListener(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	/**
	 * Ownership is cleared first, so the native object is not freed here; only the Java side drops
	 * its pointer.
	 */
	protected void swigDirectorDisconnect() {
		swigCMemOwn = false;
		delete();
	}

	public void swigReleaseOwnership() {
		swigCMemOwn = false;
		GalroliaJNI.LogListener_change_ownership(this, swigCPtr, false);
	}

	public void swigTakeOwnership() {
		swigCMemOwn = true;
		GalroliaJNI.LogListener_change_ownership(this, swigCPtr, true);
	}

	/**
	 * Method invoked when a log message is raised.
	 * 
	 * @param logMessage the log message
	 * @param level the log level
	 */
	public void logFunction(String logMessage, ELogLevel level) {
		// Subclasses override this to receive messages. The base version forwards to the native
		// implementation.
		GalroliaJNI.LogListener_logFunction(swigCPtr, this, logMessage, level.swigValue());
	}

	/**
	 * Constructs a new LogListener instance.
	 */
	public LogListener() {
		this(GalroliaJNI.new_LogListener(), true);
		// Connects the director so native log calls reach this object's logFunction, including a
		// subclass override.
		GalroliaJNI.LogListener_director_connect(this, swigCPtr, true, true);
	}

}
