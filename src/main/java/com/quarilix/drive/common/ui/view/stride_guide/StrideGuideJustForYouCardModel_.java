/*
 * Describes one StrideGuideJustForYouCard view for an Epoxy list and builds that view in code
 * rather than from a layout. The setters store the icon, title, description, button label and
 * click listener. Each setter calls onMutation first, so Epoxy can detect changes made after the
 * model was added. bind pushes every stored value into the view, and the two-argument bind pushes
 * only the values that differ from the previously bound model. addTo rejects the model unless both
 * description and button label were set, and equals and hashCode let Epoxy's diffing decide when a
 * rebind is needed.
 */
package com.quarilix.drive.common.ui.view.stride_guide;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import java.util.BitSet;

/**
 * A [com.airbnb.epoxy.EpoxyModel] representing
 * <p>
 * {@link StrideGuideJustForYouCard}
 * <p>
 * You may want to create your own subclass of this class so that you can supply a custom
 * <p>
 * {@link EpoxyModel#getDefaultLayout()} for this model type, or use {@link #buildView(ViewGroup)}
 * to create views programmatically.
 * <p>
 */
public class StrideGuideJustForYouCardModel_ extends EpoxyModel<StrideGuideJustForYouCard>
		implements GeneratedModel<StrideGuideJustForYouCard>, StrideGuideJustForYouCardModelBuilder
{

	/**
	 * Records which required attributes have been set: bit 2 means description and bit 3 means
	 * button label. No other bit of the five is set in this class, and reset clears them all.
	 */
	private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet( 5 );
	private OnModelBoundListener<StrideGuideJustForYouCardModel_, StrideGuideJustForYouCard> onModelBoundListener_epoxyGeneratedModel;
	private OnModelUnboundListener<StrideGuideJustForYouCardModel_, StrideGuideJustForYouCard> onModelUnboundListener_epoxyGeneratedModel;
	private OnModelVisibilityStateChangedListener<StrideGuideJustForYouCardModel_, StrideGuideJustForYouCard>
					onModelVisibilityStateChangedListener_epoxyGeneratedModel;
	private OnModelVisibilityChangedListener<StrideGuideJustForYouCardModel_, StrideGuideJustForYouCard>
					onModelVisibilityChangedListener_epoxyGeneratedModel;
	/**
	 * Passed to setIcon unchanged; null is the default and is accepted.
	 */
	private String icon_String = null;
	/**
	 * The title starts from a null default and has no tracking bit, so leaving it unset is
	 * allowed.
	 */
	private StringAttributeData title_StringAttributeData = new StringAttributeData( null );
	/**
	 * Description and button label start as empty data, but addTo still refuses the model until
	 * one of their setters has run.
	 */
	private StringAttributeData description_StringAttributeData = new StringAttributeData();
	private StringAttributeData buttonLabel_StringAttributeData = new StringAttributeData();
	/**
	 * Only whether this is null matters to equals, hashCode and the partial bind.
	 */
	private View.OnClickListener listener_OnClickListener = null;


	@Override
	public void addTo( EpoxyController controller )
	{
		super.addTo( controller );
		addWithDebugValidation( controller );
		// The button label (bit 3) is checked before the description (bit 2), so a model missing
		// both fails with the button label message.
		if( !assignedAttributes_epoxyGeneratedModel.get( 3 ) )
		{
			throw new IllegalStateException( "A value is required for setButtonLabel" );
		}
		if( !assignedAttributes_epoxyGeneratedModel.get( 2 ) )
		{
			throw new IllegalStateException( "A value is required for setDescription" );
		}
	}

	@Override
	public void unbind( StrideGuideJustForYouCard object )
	{
		super.unbind( object );
		if( onModelUnboundListener_epoxyGeneratedModel != null )
		{
			onModelUnboundListener_epoxyGeneratedModel.onModelUnbound( this, object );
		}
		// Detaching the listener means a recycled card keeps no click handler from this model when
		// another model binds to it.
		object.setListener( null );
	}

	@Override
	public void bind( StrideGuideJustForYouCard object )
	{
		super.bind( object );
		object.setIcon( icon_String );
		// Resource-based strings are resolved with the view's own context at bind time, so values
		// given as resource ids are formatted only here.
		object.setButtonLabel( buttonLabel_StringAttributeData.toString( object.getContext() ) );
		object.setTitle( title_StringAttributeData.toString( object.getContext() ) );
		object.setListener( listener_OnClickListener );
		object.setDescription( description_StringAttributeData.toString( object.getContext() ) );
	}

	@Override
	public void bind( StrideGuideJustForYouCard object, EpoxyModel previousModel )
	{
		// A null previous model or one of another class gets a full bind, because there is nothing
		// comparable to diff against.
		if( !(previousModel instanceof StrideGuideJustForYouCardModel_) )
		{
			bind( object );
			return;
		}
		StrideGuideJustForYouCardModel_ that = (StrideGuideJustForYouCardModel_) previousModel;
		super.bind( object );
		// Each attribute is compared with the previous model and its setter runs only on a change.
		// For example, if the previous and new titles are both "Save" and only the description
		// differs, only setDescription is called.
		if( (icon_String != null ? !icon_String.equals( that.icon_String ) : that.icon_String != null) )
		{
			object.setIcon( icon_String );
		}
		if( buttonLabel_StringAttributeData != null
						? !buttonLabel_StringAttributeData.equals( that.buttonLabel_StringAttributeData )
						: that.buttonLabel_StringAttributeData != null )
		{
			object.setButtonLabel( buttonLabel_StringAttributeData.toString( object.getContext() ) );
		}
		if( title_StringAttributeData != null
						? !title_StringAttributeData.equals( that.title_StringAttributeData )
						: that.title_StringAttributeData != null )
		{
			object.setTitle( title_StringAttributeData.toString( object.getContext() ) );
		}
		// Listeners are compared by nullness only, so replacing one non-null listener with another
		// non-null listener does not call setListener.
		if( (listener_OnClickListener == null) != (that.listener_OnClickListener == null) )
		{
			object.setListener( listener_OnClickListener );
		}
		if( description_StringAttributeData != null
						? !description_StringAttributeData.equals( that.description_StringAttributeData )
						: that.description_StringAttributeData != null )
		{
			object.setDescription( description_StringAttributeData.toString( object.getContext() ) );
		}
	}

	@Override
	public EpoxyModel layout( int layout )
	{
		// Any attempt to set a layout resource ends in the exception thrown by layout_3.
		return layout_3( layout );
	}

	public StrideGuideJustForYouCardModel_ layout_3( int layout )
	{
		throw new UnsupportedOperationException( "Layout resources are unsupported with programmatic views." );
	}

	@Override
	public StrideGuideJustForYouCard buildView( ViewGroup parent )
	{
		// A new card is made for each call from the parent's context. Its width wraps content and
		// its height matches the parent.
		StrideGuideJustForYouCard v = new StrideGuideJustForYouCard( parent.getContext() );
		v.setLayoutParams( new ViewGroup.MarginLayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT ) );
		return v;
	}

	@Override
	public void handlePreBind( final EpoxyViewHolder holder, StrideGuideJustForYouCard object, final int position )
	{
		// Fails if any setter ran between addTo and this bind, because onMutation records such
		// changes for Epoxy's validation.
		validateStateHasNotChangedSinceAdded( "The model was changed between being added to the controller and being bound.", position );
	}

	@Override
	public void handlePostBind( StrideGuideJustForYouCard object, int position )
	{
		// The bound listener runs before the check, so a listener that mutates this model during
		// binding is caught by it.
		if( onModelBoundListener_epoxyGeneratedModel != null )
		{
			onModelBoundListener_epoxyGeneratedModel.onModelBound( this, object, position );
		}
		validateStateHasNotChangedSinceAdded( "The model was changed during the bind call.", position );
	}

	@Override
	public StrideGuideJustForYouCardModel_ onBind( OnModelBoundListener<StrideGuideJustForYouCardModel_, StrideGuideJustForYouCard> listener )
	{
		// Registering a callback counts as a mutation. equals compares callbacks only by presence,
		// so swapping one for another non-null callback does not change equality.
		onMutation();
		this.onModelBoundListener_epoxyGeneratedModel = listener;
		return this;
	}

	@Override
	public StrideGuideJustForYouCardModel_ onUnbind( OnModelUnboundListener<StrideGuideJustForYouCardModel_, StrideGuideJustForYouCard> listener )
	{
		onMutation();
		this.onModelUnboundListener_epoxyGeneratedModel = listener;
		return this;
	}

	@Override
	public StrideGuideJustForYouCardModel_ onVisibilityStateChanged( OnModelVisibilityStateChangedListener<StrideGuideJustForYouCardModel_, StrideGuideJustForYouCard> listener )
	{
		onMutation();
		this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
		return this;
	}

	@Override
	public StrideGuideJustForYouCardModel_ onVisibilityChanged( OnModelVisibilityChangedListener<StrideGuideJustForYouCardModel_, StrideGuideJustForYouCard> listener )
	{
		onMutation();
		this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
		return this;
	}

	@Override
	public StrideGuideJustForYouCardModel_ id( long id )
	{
		// Each id overload delegates to EpoxyModel and returns this type so calls can keep
		// chaining.
		super.id( id );
		return this;
	}

	@Override
	public StrideGuideJustForYouCardModel_ id( long id1, long id2 )
	{
		super.id( id1, id2 );
		return this;
	}

	@Override
	public StrideGuideJustForYouCardModel_ id( CharSequence key )
	{
		super.id( key );
		return this;
	}

	@Override
	public StrideGuideJustForYouCardModel_ id( CharSequence key, CharSequence... otherKeys )
	{
		super.id( key, otherKeys );
		return this;
	}

	@Override
	public StrideGuideJustForYouCardModel_ id( CharSequence key, long id )
	{
		super.id( key, id );
		return this;
	}

	@Override
	public StrideGuideJustForYouCardModel_ id( Number... ids )
	{
		super.id( ids );
		return this;
	}

	@Override
	public StrideGuideJustForYouCardModel_ icon( String icon )
	{
		// onMutation runs before the write so that a change after addTo is detected even when the
		// icon value is the same.
		this.onMutation();
		this.icon_String = icon;
		return this;
	}

	public String icon()
	{
		return this.icon_String;
	}

	public StrideGuideJustForYouCardModel_ title( int stringRes,
					Object... js )
	{
		onMutation();
		// Stores the resource id together with its format arguments, and bind resolves them
		// against the view's context.
		this.title_StringAttributeData.setValue( stringRes, js );
		return this;
	}

	public StrideGuideJustForYouCardModel_ title( int stringRes )
	{
		onMutation();
		this.title_StringAttributeData.setValue( stringRes );
		return this;
	}

	public StrideGuideJustForYouCardModel_ title( CharSequence title )
	{
		this.onMutation();
		this.title_StringAttributeData.setValue( title );
		return this;
	}

	public CharSequence getTitle( Context context )
	{
		return this.title_StringAttributeData.toString( context );
	}

	/**
	 * Stores a plural resource with a quantity, which picks the plural form, plus format arguments
	 * that are applied when bind resolves the text.
	 */
	public StrideGuideJustForYouCardModel_ titleQuantityRes( int stringRes,
					int quantity,
					Object... js )
	{
		onMutation();
		this.title_StringAttributeData.setValue( stringRes, quantity, js );
		return this;
	}

	public StrideGuideJustForYouCardModel_ description( int stringRes,
					Object... js )
	{
		onMutation();
		// Every description setter sets bit 2, which satisfies the requirement checked in addTo.
		assignedAttributes_epoxyGeneratedModel.set( 2 );
		this.description_StringAttributeData.setValue( stringRes, js );
		return this;
	}

	public StrideGuideJustForYouCardModel_ description( int stringRes )
	{
		onMutation();
		assignedAttributes_epoxyGeneratedModel.set( 2 );
		this.description_StringAttributeData.setValue( stringRes );
		return this;
	}

	public StrideGuideJustForYouCardModel_ description( CharSequence description )
	{
		this.onMutation();
		assignedAttributes_epoxyGeneratedModel.set( 2 );
		// A null CharSequence is rejected with IllegalArgumentException, and the stored
		// description stays unchanged.
		if( description == null )
		{
			throw new IllegalArgumentException( "description cannot be null" );
		}
		this.description_StringAttributeData.setValue( description );
		return this;
	}

	public CharSequence getDescription( Context context )
	{
		return this.description_StringAttributeData.toString( context );
	}

	public StrideGuideJustForYouCardModel_ descriptionQuantityRes( int stringRes,
					int quantity,
					Object... js )
	{
		onMutation();
		assignedAttributes_epoxyGeneratedModel.set( 2 );
		this.description_StringAttributeData.setValue( stringRes, quantity, js );
		return this;
	}

	public StrideGuideJustForYouCardModel_ buttonLabel( int stringRes,
					Object... js )
	{
		onMutation();
		// Every button label setter sets bit 3, which addTo requires.
		assignedAttributes_epoxyGeneratedModel.set( 3 );
		this.buttonLabel_StringAttributeData.setValue( stringRes, js );
		return this;
	}

	public StrideGuideJustForYouCardModel_ buttonLabel( int stringRes )
	{
		onMutation();
		assignedAttributes_epoxyGeneratedModel.set( 3 );
		this.buttonLabel_StringAttributeData.setValue( stringRes );
		return this;
	}

	public StrideGuideJustForYouCardModel_ buttonLabel( CharSequence buttonLabel )
	{
		this.onMutation();
		assignedAttributes_epoxyGeneratedModel.set( 3 );
		// A null label is rejected with IllegalArgumentException, leaving the stored label as it
		// was.
		if( buttonLabel == null )
		{
			throw new IllegalArgumentException( "buttonLabel cannot be null" );
		}
		this.buttonLabel_StringAttributeData.setValue( buttonLabel );
		return this;
	}

	public CharSequence getButtonLabel( Context context )
	{
		return this.buttonLabel_StringAttributeData.toString( context );
	}

	public StrideGuideJustForYouCardModel_ buttonLabelQuantityRes( int stringRes,
					int quantity,
					Object... js )
	{
		onMutation();
		assignedAttributes_epoxyGeneratedModel.set( 3 );
		this.buttonLabel_StringAttributeData.setValue( stringRes, quantity, js );
		return this;
	}

	public StrideGuideJustForYouCardModel_ listener( View.OnClickListener listener )
	{
		this.onMutation();
		this.listener_OnClickListener = listener;
		return this;
	}

	public StrideGuideJustForYouCardModel_ listener( OnModelClickListener<StrideGuideJustForYouCardModel_, StrideGuideJustForYouCard> listener )
	{
		onMutation();
		if( listener == null )
		{
			this.listener_OnClickListener = null;
		}
		else
		{
			// The model-aware listener is wrapped into a plain View.OnClickListener so the view
			// gets a single listener type. Passing null clears the listener.
			this.listener_OnClickListener = new WrappedEpoxyModelClickListener<>( listener );
		}
		return this;
	}

	public View.OnClickListener listener()
	{
		return this.listener_OnClickListener;
	}

	@Override
	public StrideGuideJustForYouCardModel_ show()
	{
		super.show();
		return this;
	}

	@Override
	public StrideGuideJustForYouCardModel_ show( boolean show )
	{
		super.show( show );
		return this;
	}

	@Override
	public StrideGuideJustForYouCardModel_ hide()
	{
		super.hide();
		return this;
	}

	@Override
	public StrideGuideJustForYouCardModel_ reset()
	{
		// Every field returns to the value its initializer gives, including new empty string data
		// and cleared required bits, before EpoxyModel resets its own state.
		onModelBoundListener_epoxyGeneratedModel = null;
		onModelUnboundListener_epoxyGeneratedModel = null;
		onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
		onModelVisibilityChangedListener_epoxyGeneratedModel = null;
		assignedAttributes_epoxyGeneratedModel.clear();
		icon_String = null;
		title_StringAttributeData = new StringAttributeData( null );
		description_StringAttributeData = new StringAttributeData();
		buttonLabel_StringAttributeData = new StringAttributeData();
		listener_OnClickListener = null;
		super.reset();
		return this;
	}

	@Override
	public void onVisibilityStateChanged( int visibilityState, StrideGuideJustForYouCard object )
	{
		// The registered callback runs before the base class handles the same visibility event.
		if( onModelVisibilityStateChangedListener_epoxyGeneratedModel != null )
		{
			onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged( this, object, visibilityState );
		}
		super.onVisibilityStateChanged( visibilityState, object );
	}

	@Override
	public void onVisibilityChanged( float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, StrideGuideJustForYouCard object )
	{
		if( onModelVisibilityChangedListener_epoxyGeneratedModel != null )
		{
			onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged( this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth );
		}
		super.onVisibilityChanged( percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object );
	}

	@Override
	public StrideGuideJustForYouCardModel_ spanSizeOverride( EpoxyModel.SpanSizeOverrideCallback spanSizeCallback )
	{
		super.spanSizeOverride( spanSizeCallback );
		return this;
	}

	@Override
	public int getSpanSize( int totalSpanCount, int position, int itemCount )
	{
		// The card always takes every span, so with a total span count of 4 it returns 4 and fills
		// a whole row.
		return totalSpanCount;
	}

	@Override
	protected int getViewType()
	{
		// A constant is returned instead of a layout id, because this model has no layout resource
		// and getDefaultLayout throws.
		return 0;
	}

	@Override
	protected int getDefaultLayout()
	{
		throw new UnsupportedOperationException( "Layout resources are unsupported for views created programmatically." );
	}

	@Override
	public boolean equals( Object o )
	{
		// Equality needs the same class and equal EpoxyModel state. Listeners are then compared
		// only by null or non-null, and icon and string data by value.
		if( o == this )
		{
			return true;
		}
		if( !(o instanceof StrideGuideJustForYouCardModel_) )
		{
			return false;
		}
		if( !super.equals( o ) )
		{
			return false;
		}
		StrideGuideJustForYouCardModel_ that = (StrideGuideJustForYouCardModel_) o;
		if( (onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null) )
		{
			return false;
		}
		if( (onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null) )
		{
			return false;
		}
		if( (onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) )
		{
			return false;
		}
		if( (onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null) )
		{
			return false;
		}
		if( (icon_String != null ? !icon_String.equals( that.icon_String ) : that.icon_String != null) )
		{
			return false;
		}
		if( title_StringAttributeData != null ? !title_StringAttributeData.equals( that.title_StringAttributeData ) : that.title_StringAttributeData != null )
		{
			return false;
		}
		if( description_StringAttributeData != null
						? !description_StringAttributeData.equals( that.description_StringAttributeData )
						: that.description_StringAttributeData != null )
		{
			return false;
		}
		if( buttonLabel_StringAttributeData != null
						? !buttonLabel_StringAttributeData.equals( that.buttonLabel_StringAttributeData )
						: that.buttonLabel_StringAttributeData != null )
		{
			return false;
		}
		return (listener_OnClickListener == null) == (that.listener_OnClickListener == null);
	}

	@Override
	public int hashCode()
	{
		// Uses the same fields as equals: each listener adds 1 or 0 for presence, and each value
		// adds its own hash, combined with the usual factor of 31.
		int result = super.hashCode();
		result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (icon_String != null ? icon_String.hashCode() : 0);
		result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
		result = 31 * result + (description_StringAttributeData != null ? description_StringAttributeData.hashCode() : 0);
		result = 31 * result + (buttonLabel_StringAttributeData != null ? buttonLabel_StringAttributeData.hashCode() : 0);
		result = 31 * result + (listener_OnClickListener != null ? 1 : 0);
		return result;
	}

	@Override
	public String toString()
	{
		// Callbacks and the required-attribute bits are left out; the base class description is
		// appended last.
		return "StrideGuideJustForYouCardModel_{" +
						"icon_String=" + icon_String +
						", title_StringAttributeData=" + title_StringAttributeData +
						", description_StringAttributeData=" + description_StringAttributeData +
						", buttonLabel_StringAttributeData=" + buttonLabel_StringAttributeData +
						", listener_OnClickListener=" + listener_OnClickListener +
						"}" + super.toString();
	}
}
