/*
 * A directed graph over nodes of type T, stored as a map from each node to the list of nodes it
 * points to, with a depth-first topological sort that lists each edge target before the node
 * pointing at it. Nodes must be added before any edge between them. Edge lists are created lazily
 * and recycled through a small pool on clear. The result list and visited set are fields reused by
 * each sort.
 */
package app.resources;

import android.support.v4.util.Pools;
import android.support.v4.util.SimpleArrayMap;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class DependencyGraph<T>
{
	/**
	 * Holds up to 10 cleared edge lists; lists released once it is full are not kept.
	 */
	private final Pools.Pool<ArrayList<T>> listPool = new Pools.SimplePool<ArrayList<T>>(10);
	/**
	 * A null value means the node exists but has no outgoing edges yet.
	 */
	private final SimpleArrayMap<T, ArrayList<T>> edges = new SimpleArrayMap<T, ArrayList<T>>();
	private final ArrayList<T> sortedResult = new ArrayList<T>();
	private final HashSet<T> visited = new HashSet<T>();

	public void addNode(T node)
	{
		if (!edges.containsKey(node))
			edges.put(node, null);
	}

	public boolean containsNode(T node)
	{
		return edges.containsKey(node);
	}

	public void addEdge(T fromNode, T toNode)
	{
		if (!edges.containsKey(fromNode) || !edges.containsKey(toNode))
			throw new IllegalArgumentException("All nodes must be present in the graph before being added as an edge");

		ArrayList<T> nodeEdges = edges.get(fromNode);
		if (nodeEdges == null)
		{
			nodeEdges = obtainList();
			edges.put(fromNode, nodeEdges);
		}

		nodeEdges.add(toNode);
	}

	/**
	 * Returns null both for a node without edges and for a node not in the graph.
	 */
	public List getEdges(T node)
	{
		return edges.get(node);
	}

	/**
	 * Scans every node's edge list and returns null, not an empty list, when no node points at the
	 * given one.
	 */
	public List getDependents(T node)
	{
		ArrayList<T> dependents = null;
		int numNodes = edges.size();

		for (int i = 0; i < numNodes; ++i)
		{
			List<T> key = edges.valueAt(i);
			if (key != null && key.contains(node))
			{
				if (dependents == null)
					dependents = new ArrayList<T>();

				dependents.add(edges.keyAt(i));
			}
		}

		return dependents;
	}

	public boolean hasDependents(T node)
	{
		boolean hasDeps = false;
		int numNodes = edges.size();

		for (int i = 0; i < numNodes; ++i)
		{
			List<T> key = edges.valueAt(i);
			if (key != null && key.contains(node))
			{
				hasDeps = true;
				break;
			}
		}

		return hasDeps;
	}

	public void clear()
	{
		// Clear all edge lists for re-use
		int numNodes = edges.size();
		for (int i = 0; i < numNodes; ++i)
		{
			ArrayList<T> nodeEdges = edges.valueAt(i);
			if (nodeEdges != null)
				recycleList(nodeEdges);
		}

		// Clear the map itself
		edges.clear();
	}

	/**
	 * Returns the shared sortedResult field, which the next call clears, so copy it to keep it;
	 * with edge A→B, B is listed before A.
	 */
	public ArrayList<T> topologicalSort()
	{
		sortedResult.clear();
		visited.clear();

		int numNodes = edges.size();
		for (int i = 0; i < numNodes; ++i)
			visit(edges.keyAt(i), sortedResult, visited);

		return sortedResult;
	}

	/**
	 * Depth first visit implementation. We need to visit all dependencies before adding
	 * our node, skip nodes that are already sorted and fail if we encounter a cycle.
	 */
	private void visit(T node, ArrayList<T> sortedNodes, HashSet<T> tempMarked)
	{
		// Already-emitted nodes are skipped, so a shared target or a duplicate edge adds the node
		// once.
		if (sortedNodes.contains(node))
			return;

		// A node still on the current path means a cycle: with A→B and B→A, visiting A reaches B
		// and then A again, which throws.
		if (tempMarked.contains(node))
			throw new RuntimeException("This graph contains cyclic dependencies");

		tempMarked.add(node);

		// Visit all child nodes if we have them.
		ArrayList<T> childNodes = edges.get(node);
		if (childNodes != null)
		{
			int numChildren = childNodes.size();
			for (int i = 0; i < numChildren; ++i)
				visit(childNodes.get(i), sortedNodes, tempMarked);
		}

		tempMarked.remove(node);
		sortedNodes.add(node);
	}

	private ArrayList<T> obtainList()
	{
		ArrayList<T> result = listPool.acquire();
		return result == null ? new ArrayList<T>() : result;
	}

	private void recycleList(ArrayList<T> list)
	{
		list.clear();
		listPool.release(list);
	}
}
