/*
 * Wraps one of four qualified Executor bindings from the dependency container in an
 * ExecutorDispatcher. Each shared constant carries a variant number. create maps that number to a
 * qualifier type, looks up the Executor registered under that qualifier and its Executor type, and
 * wraps the result. Variant 0 selects the background binding, 1 the UI binding and 2 the blocking
 * binding. Every other value falls through to the default binding.
 */
package app.dispatch;

import B7.DependencyContainer;

import K4.BackgroundQualifier;
import K4.BlockingQualifier;
import K4.DefaultQualifier;
import K4.UiQualifier;

import L4.ComponentFactory;
import L4.QualifiedType;

import java.util.concurrent.Executor;

import k7.ExecutorDispatcher;

import kotlin.jvm.internal.Intrinsics;

public final class ExecutorFactory implements ComponentFactory {

    public static final ExecutorFactory BACKGROUND = new ExecutorFactory(0);
    public static final ExecutorFactory UI = new ExecutorFactory(1);
    public static final ExecutorFactory BLOCKING = new ExecutorFactory(2);
    public static final ExecutorFactory DEFAULT = new ExecutorFactory(3);

    /**
     * Chooses which qualifier create looks up. Only 0, 1 and 2 have their own branch, so a value
     * such as 7 behaves like DEFAULT's 3.
     */
    public final int variant;

    public ExecutorFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object create(DependencyContainer container) {
        // The container lookup returns Object. A null result fails the not-null check before the
        // cast, so the dispatcher is never built around null.
        Object executor;
        switch (this.variant) {
            case 0:
                executor = container.get(new QualifiedType(BackgroundQualifier.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(executor, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return new ExecutorDispatcher((Executor) executor);
            case 1:
                executor = container.get(new QualifiedType(UiQualifier.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(executor, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return new ExecutorDispatcher((Executor) executor);
            case 2:
                executor = container.get(new QualifiedType(BlockingQualifier.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(executor, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return new ExecutorDispatcher((Executor) executor);
            default:
                executor = container.get(new QualifiedType(DefaultQualifier.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(executor, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return new ExecutorDispatcher((Executor) executor);
        }
    }
}
