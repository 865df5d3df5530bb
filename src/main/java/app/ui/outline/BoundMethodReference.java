package app.ui.outline;

import com.lantara.www.data.model.comment.CommentDTO;
import com.lantara.www.ui.main.post.PostDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A method bound to its receiver and passed on as a function; kind 1 is
 * PostDetailFragment::onCommentLongClick (a long press on a comment row).
 */
public final class BoundMethodReference extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public BoundMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            default:
                ((PostDetailFragment) this.receiver).onCommentLongClick((CommentDTO) value);
                return Unit.INSTANCE;
        }
    }
}
