package functions;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;
import com.tordevik.stylishtext.intro.IntroActivity;

import databinding.IntroBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Function0 lambdas of the intro (kind picks the body). Kind 3 inflates the intro's
 * binding for its IntroActivity; kind 2 redraws the dots indicator's dots (the dots follow the
 * pager adapter's page count).
 */
public final class BindingFactory implements Function0<Object> {
    public final int kind;
    public final Object owner;

    public BindingFactory(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        // Kind 2 needs a WormDotsIndicator as owner; every other kind, 3 included, needs an
        // IntroActivity, or the cast throws.
        switch (this.kind) {
            case 2:
                ((WormDotsIndicator) this.owner).refreshDots();
                // Returns Unit because Function0 must return something; kind 2 has no value to
                // give.
                return Unit.INSTANCE;
            default:
                return IntroBinding.inflate(((IntroActivity) this.owner).getLayoutInflater());
        }
    }
}
