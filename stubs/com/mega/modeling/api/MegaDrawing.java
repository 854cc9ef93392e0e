/*
 * Stand-in for the host's API, not the host: the drawing of a diagram, which its caller builds
 * shape by shape and MegaDrawingProxy opens. Written from the plug-in's calls.
 */
package com.mega.modeling.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MegaDrawing {

	private final MegaRoot root;
	private final List<DrawingObject> objects = new ArrayList<>();
	private final List<DrawingLink> links = new ArrayList<>();
	private int lastZOrder;

	MegaDrawing(MegaRoot root) {
		this.root = root;
	}

	public List<DrawingObject> objects() {
		return objects;
	}

	public List<DrawingLink> links() {
		return links;
	}

	/** Draws an object as a shape, above those drawn before. */
	public DrawingObject shape(MegaObject object, String shape, int left, int top, int width, int height) {
		DrawingObject drawn = new DrawingObject(object, new DrawingItem("ModeDrwShape"), shape, new int[] {left, top, width, height});
		objects.add(drawn);
		return drawn;
	}

	/** Draws a flow as a path from one shape to another through the points x1, y1, x2, y2... */
	public DrawingObject path(MegaObject flow, DrawingObject from, DrawingObject to, int... points) {
		DrawingItem path = new DrawingItem("ModeDrwPath");
		path.properties.put("DrwLine_ItemStart", from.item);
		path.properties.put("DrwLine_ItemEnd", to.item);
		path.properties.put("DrwLine_Points", new DrawingLinePoints(points));
		DrawingItem item = new DrawingItem("ModeDrwText");
		item.properties.put("ParentDrawingItem", path);
		DrawingObject drawn = new DrawingObject(flow, item, "", new int[4]);
		objects.add(drawn);
		return drawn;
	}

	/** Draws the link of an association leg between two shapes through the points x1, y1... */
	public DrawingLink link(String directLegId, DrawingObject direct, DrawingObject opposite, int... points) {
		DrawingItem item = new DrawingItem("ModeDrwLink");
		item.properties.put("DrwLine_Points", new DrawingLinePoints(points));
		DrawingLink link = new DrawingLink(item, direct, opposite, directLegId);
		links.add(link);
		return link;
	}

	public class DrawingItem {
		private final Object id = root.currentEnvironment().toolkit().generateID();
		private final int zOrder = ++lastZOrder;
		private final String drawClassName;
		private final Map<String, Object> properties = new HashMap<>();

		DrawingItem(String drawClassName) {
			this.drawClassName = drawClassName;
		}

		public Object getId() {
			return id;
		}

		/** Negative when this item lies below the other one. */
		public int zOrderCompare(DrawingItem other) {
			return Integer.compare(zOrder, other.zOrder);
		}

		public Object getItemProperty(String name) {
			return properties.get(name);
		}

		public String getDrawClassName() {
			return drawClassName;
		}
	}

	public static class DrawingObject {
		private final MegaObject object;
		private final DrawingItem item;
		private final String shape;
		private final int[] bounds;

		DrawingObject(MegaObject object, DrawingItem item, String shape, int[] bounds) {
			this.object = object;
			this.item = item;
			this.shape = shape;
			this.bounds = bounds;
		}

		public MegaObject getRepositoryObject() {
			return object;
		}

		public DrawingItem getDrawingItem() {
			return item;
		}

		public String getShape() {
			return shape;
		}

		public int getLeft() {
			return bounds[0];
		}

		public int getTop() {
			return bounds[1];
		}

		public int getWidth() {
			return bounds[2];
		}

		public int getHeight() {
			return bounds[3];
		}
	}

	public static class DrawingLink {
		private final DrawingItem item;
		private final DrawingObject direct;
		private final DrawingObject opposite;
		private final String directLegId;

		DrawingLink(DrawingItem item, DrawingObject direct, DrawingObject opposite, String directLegId) {
			this.item = item;
			this.direct = direct;
			this.opposite = opposite;
			this.directLegId = directLegId;
		}

		public DrawingItem getDrawingItem() {
			return item;
		}

		public DrawingObject getDirectDrawingObject() {
			return direct;
		}

		public DrawingObject getOppositeDrawingObject() {
			return opposite;
		}

		public Object getDirectLegId() {
			return directLegId;
		}
	}

	public static class DrawingLinePoints {
		private final int[] points;

		DrawingLinePoints(int[] points) {
			this.points = points;
		}

		public int count() {
			return points.length / 2;
		}

		public int getAbscissa(int index) {
			return points[2 * index];
		}

		public int getOrdinate(int index) {
			return points[2 * index + 1];
		}
	}
}
