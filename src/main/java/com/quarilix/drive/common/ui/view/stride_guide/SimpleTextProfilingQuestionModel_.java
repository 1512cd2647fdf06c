/*
 * An Epoxy list item for one free-text question: it holds the question, the current answer text
 * and a text-change callback, builds a full-width SimpleTextProfilingQuestion view in code, and
 * pushes those values into that view on bind. Every setter calls onMutation before writing and
 * returns this so calls chain, and question must be set before addTo or adding fails. When Epoxy
 * rebinds a view that last showed another model of this type, only the values that differ are
 * pushed again. equals and hashCode compare question and text by value but every listener only by
 * whether it is null, so swapping one non-null lambda for another does not count as a change.
 */
package com.quarilix.drive.common.ui.view.stride_guide;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quarilix.drive.data.model.stride_guide.SimpleTextQuestion;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SimpleTextProfilingQuestionModel_ extends EpoxyModel<SimpleTextProfilingQuestion> implements GeneratedModel<SimpleTextProfilingQuestion>, SimpleTextProfilingQuestionModelBuilder {
    private OnModelBoundListener<SimpleTextProfilingQuestionModel_, SimpleTextProfilingQuestion> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<SimpleTextProfilingQuestionModel_, SimpleTextProfilingQuestion> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<SimpleTextProfilingQuestionModel_, SimpleTextProfilingQuestion> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<SimpleTextProfilingQuestionModel_, SimpleTextProfilingQuestion> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Bit 0 records that question(...) has been called; addTo reads it and reset clears it, and no
     * other bit is read or set here.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);
    private SimpleTextQuestion question_SimpleTextQuestion;
    /**
     * Null is a valid value here and is passed to the view as is; text(...) does no null check.
     */
    private String text_String = null;
    private Function1<? super String, Unit> onTextChangedListener_Function1 = null;

    @Override
    public void addTo(EpoxyController controller) {
        // The model is handed to the controller and checked for debug before the
        // required-attribute test, so a model without a question still throws
        // IllegalStateException from this call.
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
            throw new IllegalStateException("A value is required for setQuestion");
        }
    }

    @Override
    public SimpleTextProfilingQuestion buildView(ViewGroup parent) {
        // The view is created in code with no layout resource, which is why layout(int) and
        // getDefaultLayout both throw; MATCH_PARENT width fills the row while height follows the
        // content.
        SimpleTextProfilingQuestion v = new SimpleTextProfilingQuestion(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void handlePostBind(final SimpleTextProfilingQuestion object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        // Runs after the bound listener, so a listener that calls a setter on this model during
        // bind is reported here.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
            final SimpleTextProfilingQuestion object, final int position) {
        // Fails if any setter ran between addTo and this bind, since onMutation marks every such
        // write.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public SimpleTextProfilingQuestionModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public SimpleTextProfilingQuestionModel_ layout(int layoutRes) {
        // Always throws: the view comes from buildView, so a layout id has nothing to inflate.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public SimpleTextProfilingQuestionModel_ onBind(
            OnModelBoundListener<SimpleTextProfilingQuestionModel_, SimpleTextProfilingQuestion> listener) {
        // onMutation comes before the write in each setter so a change made after the model was
        // added can be detected.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public SimpleTextProfilingQuestionModel_ onTextChangedListener(
            Function1<? super String, Unit> onTextChangedListener) {
        onMutation();
        this.onTextChangedListener_Function1 = onTextChangedListener;
        return this;
    }

    /**
     * Getter for the stored callback; it may be null when none was set or after reset.
     */
    public Function1<? super String, Unit> onTextChangedListener() {
        return onTextChangedListener_Function1;
    }

    @Override
    public SimpleTextProfilingQuestionModel_ onUnbind(
            OnModelUnboundListener<SimpleTextProfilingQuestionModel_, SimpleTextProfilingQuestion> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public SimpleTextProfilingQuestionModel_ question(SimpleTextQuestion question) {
        // The null check runs before bit 0 is set, so a rejected call leaves the model still
        // failing addTo.
        if (question == null) {
            throw new IllegalArgumentException("question cannot be null");
        }
        assignedAttributes_epoxyGeneratedModel.set(0);
        onMutation();
        this.question_SimpleTextQuestion = question;
        return this;
    }

    public SimpleTextQuestion question() {
        return question_SimpleTextQuestion;
    }

    @Override
    public SimpleTextProfilingQuestionModel_ reset() {
        // Clears every listener, value and the assigned bit so the model can be filled again from
        // scratch before super.reset finishes.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        question_SimpleTextQuestion = null;
        text_String = null;
        onTextChangedListener_Function1 = null;
        super.reset();
        return this;
    }

    @Override
    public SimpleTextProfilingQuestionModel_ text(String text) {
        // Accepts null, unlike question(...), and does not touch the assigned bits, so text is
        // optional.
        onMutation();
        this.text_String = text;
        return this;
    }

    public String text() {
        return text_String;
    }

    @Override
    public void unbind(SimpleTextProfilingQuestion object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        // The view's callback is cleared on unbind so a recycled view cannot call back into this
        // model's listener.
        object.setOnTextChangedListener(null);
    }

    @Override
    public void bind(SimpleTextProfilingQuestion object) {
        // A full bind: the listener, question and text are all pushed to the view, with no
        // comparison against earlier values.
        super.bind(object);
        object.setOnTextChangedListener(onTextChangedListener_Function1);
        object.setQuestion(question_SimpleTextQuestion);
        object.setText(text_String);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, SimpleTextProfilingQuestion object) {
        // The model's own listener is told first, then the base class handles the change.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, SimpleTextProfilingQuestion object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public SimpleTextProfilingQuestionModel_ show() {
        super.show();
        return this;
    }

    @Override
    public SimpleTextProfilingQuestionModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public SimpleTextProfilingQuestionModel_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public SimpleTextProfilingQuestionModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<SimpleTextProfilingQuestionModel_, SimpleTextProfilingQuestion> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public SimpleTextProfilingQuestionModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<SimpleTextProfilingQuestionModel_, SimpleTextProfilingQuestion> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void bind(SimpleTextProfilingQuestion object, EpoxyModel previousModel) {
        // instanceof is false for null or another model type, so in those cases every value is
        // pushed through the full bind.
        if (!(previousModel instanceof SimpleTextProfilingQuestionModel_)) {
            bind(object);
            return;
        }
        SimpleTextProfilingQuestionModel_ that = (SimpleTextProfilingQuestionModel_) previousModel;
        super.bind(object);
        // The listener is compared only by whether it is null, the same test equals uses; if both
        // models hold one, the view is not given this model's function.
        if ((onTextChangedListener_Function1 == null) != (that.onTextChangedListener_Function1 == null)) {
            object.setOnTextChangedListener(onTextChangedListener_Function1);
        }
        // Null-safe inequality: a value is pushed when exactly one side is null or both are
        // non-null and not equal, e.g. previous text "a" and current "ab" calls setText("ab").
        if (question_SimpleTextQuestion != null ? !question_SimpleTextQuestion.equals(that.question_SimpleTextQuestion) : that.question_SimpleTextQuestion != null) {
            object.setQuestion(question_SimpleTextQuestion);
        }
        if (text_String != null ? !text_String.equals(that.text_String) : that.text_String != null) {
            object.setText(text_String);
        }
    }

    @Override
    public SimpleTextProfilingQuestionModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SimpleTextProfilingQuestionModel_ id(Number... _epoxyIdHashCodes) {
        super.id(_epoxyIdHashCodes);
        return this;
    }

    @Override
    public SimpleTextProfilingQuestionModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public SimpleTextProfilingQuestionModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SimpleTextProfilingQuestionModel_ id(CharSequence key,
            CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public SimpleTextProfilingQuestionModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public boolean equals(Object object) {
        // A same-class check and the base class comparison come before any field is read.
        if (this == object) {
            return true;
        }
        if (!(object instanceof SimpleTextProfilingQuestionModel_)) {
            return false;
        }
        if (!super.equals(object)) {
            return false;
        }

        SimpleTextProfilingQuestionModel_ that = (SimpleTextProfilingQuestionModel_) object;

        // Each of these four listeners counts only as present or absent, never by identity.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (question_SimpleTextQuestion != null ? !question_SimpleTextQuestion.equals(that.question_SimpleTextQuestion) : that.question_SimpleTextQuestion != null) {
            return false;
        }
        if (text_String != null ? !text_String.equals(that.text_String) : that.text_String != null) {
            return false;
        }
        if ((onTextChangedListener_Function1 == null) != (that.onTextChangedListener_Function1 == null)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int _result = super.hashCode();
        // Each field folds in as result times 31 plus its part; a listener adds 1 when set and 0
        // when not, matching the null-only test in equals.
        _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (question_SimpleTextQuestion != null ? question_SimpleTextQuestion.hashCode() : 0);
        _result = 31 * _result + (text_String != null ? text_String.hashCode() : 0);
        _result = 31 * _result + (onTextChangedListener_Function1 != null ? 1 : 0);
        return _result;
    }

    @Override
    public String toString() {
        // Listeners are left out of the text; only question and text are shown before the base
        // class string.
        return "SimpleTextProfilingQuestionModel_{" +
        "question_SimpleTextQuestion=" + question_SimpleTextQuestion +
        ", text_String=" + text_String +
        "}" + super.toString();
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always takes the whole row: with a 2-span grid it returns 2, so the item never shares a
        // row.
        return totalSpanCount;
    }

    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    protected int getViewType() {
        return 0;
    }
}
