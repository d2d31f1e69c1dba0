/*
 * Shows a full-screen dialog whose list holds a location row, then a row with a three-column grid
 * of hot cities, then one row per city, with a side index bar that scrolls the list. The builder
 * setters only store fields, which the adapters read when they bind. Creating the view asks the
 * listener to locate when no city is known yet. locateComplete stores the result and redraws row
 * 0, and every tap reports through pick to the listener's onPick.
 */
package com.landanix.xiangtong.widget;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landanix.xiangtong.databinding.CpDialogCityPickerBinding;
import com.landanix.xiangtong.databinding.CpGridItemLayoutBinding;
import com.landanix.xiangtong.databinding.CpListItemDefaultLayoutBinding;
import com.landanix.xiangtong.databinding.CpListItemHotLayoutBinding;
import com.landanix.xiangtong.databinding.CpListItemLocationLayoutBinding;
import com.landanix.xiangtong.listener.OnPickListener;
import com.landanix.xiangtong.model.City;
import com.landanix.xiangtong.model.LocatedCity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Full-screen city picker: the located city, the hot cities, then every city. Shown, it asks the
 * listener to locate (onLocate) and waits for locateComplete.
 */
public class CityPicker extends DialogFragment {
  /**
   * Location states, compared only with each other. locateState starts at LOCATING, and any value
   * other than SUCCESS or FAILURE shows the locating text.
   */
  public static final int LOCATING = 123;
  public static final int SUCCESS = 132;
  public static final int FAILURE = 321;

  /**
   * Set only by from(), and used by show().
   */
  private FragmentManager fragmentManager;
  private boolean enableAnim;
  private List<City> allCities = new ArrayList<>();
  private List<City> hotCities = new ArrayList<>();
  private OnPickListener onPickListener;
  private LocatedCity locatedCity;
  private int locateState = LOCATING;
  private CityAdapter adapter;

  public static CityPicker from(FragmentActivity activity) {
    CityPicker picker = new CityPicker();
    picker.fragmentManager = activity.getSupportFragmentManager();
    return picker;
  }

  public CityPicker enableAnimation(boolean enable) {
    this.enableAnim = enable;
    return this;
  }

  public CityPicker setCityAll(List<City> cities) {
    this.allCities = cities;
    return this;
  }

  public CityPicker setHotCities(List<City> cities) {
    this.hotCities = cities;
    return this;
  }

  public CityPicker setOnPickListener(OnPickListener listener) {
    this.onPickListener = listener;
    return this;
  }

  public CityPicker show() {
    show(fragmentManager, "CityPicker");
    return this;
  }

  /**
   * This may run before the view exists. In that case the state is only stored, and the first bind
   * of row 0 shows it; after that, only row 0 is refreshed.
   */
  public void locateComplete(LocatedCity city, int state) {
    locatedCity = city;
    locateState = state;
    if (adapter != null) {
      adapter.notifyItemChanged(0);
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // STYLE_NO_TITLE with theme 0 keeps the default dialog theme but drops the title bar.
    setStyle(STYLE_NO_TITLE, 0);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    CpDialogCityPickerBinding binding = CpDialogCityPickerBinding.inflate(inflater, container, false);
    final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    binding.cpCityRecyclerview.setLayoutManager(layoutManager);
    adapter = new CityAdapter();
    binding.cpCityRecyclerview.setAdapter(adapter);
    binding.cpSideIndexBar.setIndexItems(Arrays.asList("定位", "热门", "全部"));
    binding.cpSideIndexBar.setOverlayTextView(binding.cpOverlay);
    binding.cpSideIndexBar.setOnIndexChangedListener(new SideIndexBar.OnIndexChangedListener() {
      @Override
      public void onIndexChanged(String index, int position) {
        // An offset of 0 puts the chosen position flush with the top of the list.
        layoutManager.scrollToPositionWithOffset(position, 0);
      }
    });
    // Locating is requested only if no city is known yet, so calling locateComplete with a
    // non-null city before the view is created skips the request.
    if (locatedCity == null && onPickListener != null) {
      onPickListener.onLocate();
    }
    return binding.getRoot();
  }

  @Override
  public void onStart() {
    super.onStart();
    // The dialog window exists by onStart, so the full-screen size and white background are
    // applied here. The animation is set only after enableAnimation(true).
    Window window = getDialog().getWindow();
    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    if (enableAnim) {
      window.setWindowAnimations(android.R.style.Animation_Dialog);
    }
  }

  @Override
  public void onCancel(@NonNull DialogInterface dialog) {
    super.onCancel(dialog);
    if (onPickListener != null) {
      onPickListener.onCancel();
    }
  }

  /**
   * The position passed on depends on the row: 0 for the located city, the index in hotCities for
   * a hot city, and the index in allCities for a list row.
   */
  private void pick(int position, City city) {
    if (onPickListener != null) {
      onPickListener.onPick(position, city);
    }
  }

  /** Row 0 is the located city, row 1 the hot cities, then one row per city. */
  private class CityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @Override
    public int getItemViewType(int position) {
      // Math.min folds every position from 2 on into type 2. With 10 cities there are 12 rows,
      // typed 0, 1, 2, 2 and so on.
      return Math.min(position, 2);
    }

    @Override
    public int getItemCount() {
      return allCities.size() + 2;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      View view;
      if (viewType == 0) {
        view = CpListItemLocationLayoutBinding.inflate(inflater, parent, false).getRoot();
      } else if (viewType == 1) {
        // The hot grid is built once here with its own adapter. onBindViewHolder leaves row 1
        // alone, and HotAdapter reads hotCities as it stands.
        RecyclerView hotList = CpListItemHotLayoutBinding.inflate(inflater, parent, false).getRoot();
        hotList.setLayoutManager(new GridLayoutManager(parent.getContext(), 3));
        hotList.setAdapter(new HotAdapter());
        view = hotList;
      } else {
        view = CpListItemDefaultLayoutBinding.inflate(inflater, parent, false).getRoot();
      }
      // ViewHolder is abstract, so an empty anonymous subclass wraps the view.
      return new RecyclerView.ViewHolder(view) {
      };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
      if (position == 0) {
        CpListItemLocationLayoutBinding binding = CpListItemLocationLayoutBinding.bind(holder.itemView);
        if (locateState == SUCCESS) {
          binding.cpListItemLocation.setText(locatedCity.getName());
        } else if (locateState == FAILURE) {
          binding.cpListItemLocation.setText("定位失败，点击重试");
        } else {
          binding.cpListItemLocation.setText("正在定位…");
        }
        binding.cpListItemLocationLayout.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            if (locateState == SUCCESS) {
              pick(0, locatedCity);
            } else if (locateState == FAILURE && onPickListener != null) {
              // The state goes to LOCATING and row 0 redraws before onLocate runs. The row then
              // shows the locating text, and further taps do nothing until locateComplete reports
              // again.
              locateState = LOCATING;
              notifyItemChanged(0);
              onPickListener.onLocate();
            }
          }
        });
      } else if (position > 1) {
        // Rows 0 and 1 are the fixed rows, so row 5 is allCities index 3.
        final int index = position - 2;
        final City city = allCities.get(index);
        CpListItemDefaultLayoutBinding binding = CpListItemDefaultLayoutBinding.bind(holder.itemView);
        binding.cpListItemName.setText(city.getName());
        binding.cpListItemName.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            pick(index, city);
          }
        });
      }
    }
  }

  private class HotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @Override
    public int getItemCount() {
      return hotCities.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      View view = CpGridItemLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot();
      return new RecyclerView.ViewHolder(view) {
      };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
      final City city = hotCities.get(position);
      CpGridItemLayoutBinding binding = CpGridItemLayoutBinding.bind(holder.itemView);
      binding.cpGirdItemName.setText(city.getName());
      binding.cpGridItemLayout.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          pick(position, city);
        }
      });
    }
  }
}
