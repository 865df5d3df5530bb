package app.ui.outline;

import com.lantara.www.data.model.comment.CommentDTO;
import com.lantara.www.ui.main.post.PostDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound method reference with one argument; kind 1 is PostDetailFragment::onCommentLongClick
 * (a long press on a comment opens its options).
 */
public final class BoundMethodReference extends FunctionReferenceImpl implements Function1<Object, Object> {
    public final int kind;

    public BoundMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        switch (this.kind) {
            case 1:
            default:
                ((PostDetailFragment) this.receiver).onCommentLongClick((CommentDTO) argument);
                return Unit.INSTANCE;
        }
    }
}
