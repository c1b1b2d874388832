/*
 * Applies Command objects to a shared HostContext, then calls every registered Function1 listener
 * with this manager. Before each change, update has the command capture an undo command from the
 * context, clears the history's second list and adds the undo to the first.
 */
package app.memory;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import app.support.MultiHandler;

import drawing.HostContext;

import app.dravazo.Command;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public final class StateManager {
	public final HostContext context;
	public final LinkedHashSet listeners;
	public final MultiHandler history;

	public StateManager(HostContext context) {
		Intrinsics.checkNotNullParameter(context, "context");
		this.context = context;
		listeners = new LinkedHashSet<>();
		history = new MultiHandler(2);
	}

	public final void notifyListeners() {
		// Iterate over a copy so listeners may change the set
		for (Function1 listener : (List<Function1>) CollectionsKt.toList(listeners)) {
			listener.invoke(this);
		}
	}

	public final void update(Command command) {
		HostContext context = this.context;
		// Capture runs before apply so it sees the context as it was before this change.
		Command undo = command.capture(context);
		MultiHandler history = this.history;
		((ArrayList) history.second).clear();
		history.addWithinLimit((ArrayList) history.first, undo);
		command.apply(context);
		notifyListeners();
	}
}
