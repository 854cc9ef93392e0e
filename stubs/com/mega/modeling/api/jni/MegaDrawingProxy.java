/*
 * Stand-in for the host's API, not the host: opens the drawing that the caller attached to a
 * diagram object. Written from the plug-in's calls.
 */
package com.mega.modeling.api.jni;

import com.mega.modeling.api.MegaDrawing;
import com.mega.modeling.api.MegaObject;

public class MegaDrawingProxy {

	private final MegaDrawing drawing;

	public MegaDrawingProxy(MegaObject diagram) {
		this.drawing = diagram.drawing();
	}

	public Iterable<MegaDrawing.DrawingObject> drawingObjects() {
		return drawing.objects();
	}

	public Iterable<MegaDrawing.DrawingLink> drawingLinks() {
		return drawing.links();
	}

	public void close() {
	}
}
