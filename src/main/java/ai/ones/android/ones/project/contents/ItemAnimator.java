/*
 * Animates RecyclerView item updates with fades for additions and removals, translations for
 * moves, and holder-supplied animators for changes. Each animate call ends any animation still
 * held for that holder, builds an animator, queues it in the matching pending list and records it
 * in animatorMap; runPendingAnimations then drains the four lists into one sequenced AnimatorSet.
 * animatorMap is the shared state: an entry lives from queuing until the animator's end listener
 * removes it, isRunning is true while any entry remains, and completion is reported only once the
 * map is empty. Change animations rely on payloads captured before layout into PayloadItemInfo.
 */
package ai.ones.android.ones.project.contents;

import ai.ones.android.ones.common.ui.animation.Interpolators;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ItemAnimator extends SimpleItemAnimator {

    /**
     * Fade-in animators waiting for runPendingAnimations, which plays them after removals, changes
     * and moves, then clears the list.
     */
    private final List<Animator> pendingAdditions = new ArrayList<>();

    private final List<Animator> pendingRemovals = new ArrayList<>();

    private final List<Animator> pendingChanges = new ArrayList<>();

    private final List<Animator> pendingMoves = new ArrayList<>();

    /**
     * Holds each holder's one current animator, queued or running; every animate call ends the
     * previous one first, so a holder never has two.
     */
    private final Map<RecyclerView.ViewHolder, Animator> animatorMap = new ArrayMap<>();

    /**
     * Stays silent while any holder still has an animator, so the finished callback goes out only
     * when the last one is gone.
     */
    private void dispatchFinishedIfIdle() {
        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }


    @Override
    public void endAnimation(RecyclerView.ViewHolder item) {
        // Dropping the animator from the map and every pending list keeps runPendingAnimations
        // from starting it later; ending it runs its end listener, which restores the view and
        // dispatches the finish callback. A holder with no animator just gets the idle check.
        Animator animator = animatorMap.get(item);
        animatorMap.remove(item);
        pendingAdditions.remove(animator);
        pendingRemovals.remove(animator);
        pendingChanges.remove(animator);
        pendingMoves.remove(animator);
        if (animator != null) {
            animator.end();
        }

        dispatchFinishedIfIdle();
    }

    @Override
    public boolean animateAdd(final RecyclerView.ViewHolder holder) {
        // Ends any earlier animation on this holder first, so its end listener restores the view
        // before the original alpha is read.
        endAnimation(holder);
        final float originalAlpha = holder.itemView.getAlpha();
        // Hidden at once so the new row does not show at full opacity while it waits in the
        // pending queue.
        holder.itemView.setAlpha(0);
        final Animator animator = ObjectAnimator.ofFloat(holder.itemView, View.ALPHA, 1F).setDuration(getAddDuration());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                dispatchAddStarting(holder);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animation.removeAllListeners();
                animatorMap.remove(holder);
                holder.itemView.setAlpha(originalAlpha);
                dispatchAddFinished(holder);
            }
        });
        pendingAdditions.add(animator);
        animatorMap.put(holder, animator);
        // Returning true tells RecyclerView to call runPendingAnimations later.
        return true;
    }

    @Override
    public boolean animateRemove(final RecyclerView.ViewHolder holder) {
        endAnimation(holder);
        final float originalAlpha = holder.itemView.getAlpha();
        // Fades from the current alpha to 0; the end listener puts the original alpha back so a
        // recycled view is not left invisible.
        final Animator animator = ObjectAnimator.ofFloat(holder.itemView, View.ALPHA, 0F);
        animator.setDuration(getRemoveDuration());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                dispatchRemoveStarting(holder);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animation.removeAllListeners();
                animatorMap.remove(holder);
                holder.itemView.setAlpha(originalAlpha);
                dispatchRemoveFinished(holder);
            }
        });
        pendingRemovals.add(animator);
        animatorMap.put(holder, animator);
        return true;
    }

    @Override
    public ItemHolderInfo obtainHolderInfo() {
        return new PayloadItemInfo();
    }

    @Override
    public void runPendingAnimations() {
        final AnimatorSet removalSet = new AnimatorSet();
        removalSet.playTogether(pendingRemovals);
        pendingRemovals.clear();

        final AnimatorSet additionSet = new AnimatorSet();
        additionSet.playTogether(pendingAdditions);
        pendingAdditions.clear();

        final AnimatorSet changeSet = new AnimatorSet();
        changeSet.playTogether(pendingChanges);
        pendingChanges.clear();

        final AnimatorSet moveSet = new AnimatorSet();
        moveSet.playTogether(pendingMoves);
        pendingMoves.clear();

        final AnimatorSet set = new AnimatorSet();
        // Completion is reported only if animatorMap is empty by then, which the children's own
        // end listeners bring about by removing their entries.
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animation.removeAllListeners();
                dispatchFinishedIfIdle();
            }
        });
        // Removals run first, then changes and moves together, then additions
        set.play(removalSet).before(changeSet);
        set.play(removalSet).before(moveSet);
        set.play(changeSet).with(moveSet);
        set.play(additionSet).after(changeSet);
        set.play(additionSet).after(moveSet);

        set.start();
    }


    @Override
    public boolean animateMove(final RecyclerView.ViewHolder holder,
                               final int fromX,
                               final int fromY,
                               final int toX,
                               final int toY) {
        endAnimation(holder);
        // Example: from (0, 100) to (0, 40) gives deltaX 0 and deltaY -60; the view is shifted by
        // +60 so it still appears at its old spot, then only TRANSLATION_Y is animated back to 0.
        final int deltaX = toX - fromX;
        final int deltaY = toY - fromY;
        final long duration = getMoveDuration();
        // Nothing moved, so the move is finished at once and false is returned, meaning no pending
        // animation was queued for it.
        if (deltaX == 0 && deltaY == 0) {
            dispatchMoveFinished(holder);
            return false;
        }

        final Animator animator;
        final View view = holder.itemView;
        // The translations from before the shift are kept so the end listener can restore them;
        // the animation itself always ends at 0.
        final float oldTranslationX = view.getTranslationX();
        final float oldTranslationY = view.getTranslationY();
        view.setTranslationX(-deltaX);
        view.setTranslationY(-deltaY);
        // Only the axes that changed get a property, so an unchanged axis is never animated.
        if (deltaX != 0 && deltaY != 0) {
            final PropertyValuesHolder translationX = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, 0f);
            final PropertyValuesHolder translationY = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 0f);
            animator = ObjectAnimator.ofPropertyValuesHolder(holder.itemView, translationX, translationY);
        } else if (deltaX != 0) {
            final PropertyValuesHolder translationX = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, 0f);
            animator = ObjectAnimator.ofPropertyValuesHolder(holder.itemView, translationX);
        } else {
            final PropertyValuesHolder translationY = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 0f);
            animator = ObjectAnimator.ofPropertyValuesHolder(holder.itemView, translationY);
        }
        animator.setDuration(duration);
        animator.setInterpolator(Interpolators.MOVE);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                dispatchMoveStarting(holder);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animation.removeAllListeners();
                animatorMap.remove(holder);
                view.setTranslationX(oldTranslationX);
                view.setTranslationY(oldTranslationY);
                dispatchMoveFinished(holder);
            }
        });
        pendingMoves.add(animator);
        animatorMap.put(holder, animator);
        return true;
    }

    @Override
    public void endAnimations() {
        // Ending an animator runs its end listener, which removes the holder from animatorMap, so
        // the loop walks a copy; the pending lists are cleared first so nothing ended here is
        // played again.
        final ArrayList<Animator> animatorsCopy = new ArrayList<>(animatorMap.values());
        pendingAdditions.clear();
        pendingRemovals.clear();
        pendingChanges.clear();
        pendingMoves.clear();
        for (Animator animator : animatorsCopy) {
            animator.end();
        }
        dispatchFinishedIfIdle();
    }

    @Override
    public boolean isRunning() {
        return !animatorMap.isEmpty();
    }

    @Override
    public boolean animateChange(final RecyclerView.ViewHolder oldHolder,
                                 final RecyclerView.ViewHolder newHolder,
                                 final ItemHolderInfo preInfo,
                                 ItemHolderInfo postInfo) {
        endAnimation(oldHolder);
        endAnimation(newHolder);
        final long duration = getChangeDuration();
        // Payloads come from the pre-layout info filled in recordPreLayoutInformation; any other
        // info type yields null.
        final List<Object> payloads = (preInfo instanceof PayloadItemInfo) ? ((PayloadItemInfo) preInfo).getPayloads() : null;

        // The same holder arrives when canReuseUpdatedViewHolder allowed reuse, as it does
        // whenever payloads are present; the holder then animates its own content from the
        // pre-layout bounds in preInfo.
        if (oldHolder == newHolder) {
            final Animator animator = ((AnimationFactory) newHolder)
                    .createPayloadAnimator(payloads, preInfo.left, preInfo.top, preInfo.right, preInfo.bottom, duration);

            // A null animator means the holder has nothing to animate, so the change is finished
            // at once and false returned.
            if (animator == null) {
                dispatchChangeFinished(newHolder, false);
                return false;
            }

            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    dispatchChangeStarting(newHolder, false);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    animation.removeAllListeners();
                    animatorMap.remove(newHolder);
                    dispatchChangeFinished(newHolder, false);
                }
            });

            pendingChanges.add(animator);
            animatorMap.put(newHolder, animator);

            return true;
        }

        // With two distinct holders both must build animators; otherwise both changes are reported
        // finished immediately with no animation.
        if (!(oldHolder instanceof AnimationFactory) || !(newHolder instanceof AnimationFactory)) {
            dispatchChangeFinished(oldHolder, true);
            dispatchChangeFinished(newHolder, true);
            return false;
        }

        // Each holder gets the same pair and duration so it can build its side of the transition;
        // both animators play together in the change phase.
        final Animator animator1 = ((AnimationFactory) oldHolder).createChangeAnimator(oldHolder, newHolder, duration);
        if (animator1 != null) {
            animator1.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    dispatchChangeStarting(oldHolder, true);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    animation.removeAllListeners();
                    animatorMap.remove(oldHolder);
                    dispatchChangeFinished(oldHolder, true);
                }
            });

            animatorMap.put(oldHolder, animator1);
            pendingChanges.add(animator1);
        } else {
            // This side has no animator, so its change is reported finished now while the other
            // side may still animate.
            dispatchChangeFinished(oldHolder, true);
        }

        final Animator animator2 = ((AnimationFactory) newHolder).createChangeAnimator(oldHolder, newHolder, duration);
        if (animator2 != null) {
            animator2.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    dispatchChangeStarting(newHolder, false);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    animation.removeAllListeners();
                    animatorMap.remove(newHolder);
                    dispatchChangeFinished(newHolder, false);
                }
            });

            animatorMap.put(newHolder, animator2);
            pendingChanges.add(animator2);
        } else {
            dispatchChangeFinished(newHolder, false);
        }
        return true;
    }

    @Override
    public boolean animateChange(final RecyclerView.ViewHolder oldHolder,
                                 final RecyclerView.ViewHolder newHolder,
                                 final int fromLeft,
                                 final int fromTop,
                                 final int toLeft,
                                 final int toTop) {
        // Because the ItemHolderInfo overload above is overridden, changes are not routed through
        // this position-based form; reaching it throws.
        throw new IllegalStateException("This method should not be used");
    }

    @Override
    public ItemHolderInfo recordPreLayoutInformation(
            final RecyclerView.State state,
            final RecyclerView.ViewHolder viewHolder,
            final int changeFlags,
            final List<Object> payloads) {
        // The base call records the view's bounds on an object from obtainHolderInfo, which here
        // is a PayloadItemInfo, so the payloads can be attached for animateChange.
        final ItemHolderInfo info = super.recordPreLayoutInformation(state, viewHolder, changeFlags, payloads);
        if (info instanceof PayloadItemInfo) {
            ((PayloadItemInfo) info).setPayloads(payloads);
        }
        return info;
    }

    @Override
    public boolean canReuseUpdatedViewHolder(final RecyclerView.ViewHolder viewHolder, final List<Object> payloads) {
        final boolean canReuse = super.canReuseUpdatedViewHolder(viewHolder, payloads);
        // Non-empty payloads force reuse, so a partial update keeps the same holder and reaches
        // the same-holder branch of animateChange; with no payloads the base decision stands.
        return !payloads.isEmpty() || canReuse;
    }

    /**
     * Implemented by view holders that animate their own changes; either method may return null to
     * mean no animation.
     */
    public interface AnimationFactory {

        Animator createPayloadAnimator(List<Object> payloads, int left, int top, int right, int bottom, long duration);

        Animator createChangeAnimator(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder, long duration);

    }

    /**
     * Pre-layout bounds plus the payloads of the update that caused the change.
     */
    private static final class PayloadItemInfo extends ItemHolderInfo {

        private final List<Object> payloads = new ArrayList<>();

        /**
         * Replaces earlier contents instead of appending, so the info holds only the latest
         * payloads, copied into its own list.
         */
        void setPayloads(final List<Object> list) {
            payloads.clear();
            payloads.addAll(list);
        }


        List<Object> getPayloads() {
            return payloads;
        }

    }

}
