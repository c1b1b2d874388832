package app.memory;

import B9.k;

import N9.l_2;

import app.support.MultiHandler;

import app.host.HostContext;

import app.commands.Command;

import O9.h_2;

import java.util.LinkedHashSet;
import java.util.List;

/**
 * Keeps an undo history of applied commands and tells registered listeners after each change.
 */
public final class StateManager {
	public final HostContext context;
	public final LinkedHashSet listeners;
	public final MultiHandler history;

	public StateManager(HostContext context) {
		h_2.f(context, "context");
		this.context = context;
		listeners = new LinkedHashSet<>();
		history = new MultiHandler(2);
	}

	public final void notifyListeners() {
		// Iterate over a copy so listeners may change the set
		for (l_2 listener : (List<l_2>) k.a0(listeners)) {
			listener.f(this);
		}
	}

	/**
	 * The undo is built before execution so it captures the state the command is about to change.
	 */
	public final void applyCommand(Command command) {
		HostContext context = this.context;
		Command undo = command.createUndo(context);
		MultiHandler history = this.history;
		// A new command invalidates any redo path, so the redo stack is cleared before the undo is
		// pushed.
		history.redoStack.clear();
		history.push(history.undoStack, undo);
		command.execute(context);
		// Listeners run only after the command has executed, so they always see the new state.
		notifyListeners();
	}
}
